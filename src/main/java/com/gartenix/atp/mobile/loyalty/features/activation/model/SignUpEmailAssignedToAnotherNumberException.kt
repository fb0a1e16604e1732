/*
 * Exception whose message embeds the rejected email and the HTTP status code; neither value is
 * kept as a field.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

class SignUpEmailAssignedToAnotherNumberException(
    httpStatusCode: Int,
    emailAddress: String
) : Exception("Provided email address ($emailAddress) is already assigned to another phone number ($httpStatusCode)")
