/*
 * Exception whose message ends with the HTTP status in parentheses, e.g. "Failed (500)".
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

class SignUpApiException(httpStatusCode: Int, msg: String) :
    Exception("$msg ($httpStatusCode)")
