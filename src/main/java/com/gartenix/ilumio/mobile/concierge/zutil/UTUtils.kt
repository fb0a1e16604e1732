/*
 * Builds Retrofit Response objects for tests without any network call: either a success wrapping a
 * body, or an error carrying an empty JSON object body.
 */
package com.gartenix.ilumio.mobile.concierge.zutil

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response

object UTUtils {

    /**
     * Retrofit rejects a raw response that is not successful, so the code must be 2xx; the
     * message, protocol and localhost request are filled in because the OkHttp builder requires
     * them.
     */
    fun <TBody> createSuccessfulResponse(code: Int, body: TBody): Response<TBody> =
        Response.success(
            body,
            okhttp3.Response.Builder()
                .code(code)
                .message("OK")
                .protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build())
                .build()
        )

    /**
     * Retrofit's Response.error throws when code is below 400.
     */
    fun <TExpected> createErrorResponse(code: Int): Response<TExpected> =
        Response.error(
            code,
            ResponseBody.create(
                MediaType.get("application/json; charset=utf-8"),
                "{}"
            )
        )
}
