/*
 * Quick sign-in outcome for a user who already exists, carrying no data.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

class SignInExistingUser : QuickSignInStatus()
