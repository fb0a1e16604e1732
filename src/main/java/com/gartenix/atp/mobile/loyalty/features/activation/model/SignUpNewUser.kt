/*
 * Quick sign-in outcome variant for a new user; it carries no data.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

class SignUpNewUser : QuickSignInStatus()
