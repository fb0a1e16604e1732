/*
 * Open base type for quick sign-in outcomes, subclassed by SignInExistingUser and SignUpNewUser.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

open class QuickSignInStatus
