/*
 * Full sign-up outcome for success; a data-free marker subclass.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

class SuccessfulSignUpStatus : FullSignUpStatus()
