/*
 * Open base type for full sign-up outcomes; SuccessfulSignUpStatus extends it.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

open class FullSignUpStatus
