/*
 * Wraps a failed network call so that its localized message comes from the server's JSON error
 * body. The body is parsed into a BaseResponse only when a message is first asked for. The message
 * is the translated responseMessage if there is one, otherwise errorMessage, otherwise null.
 */
package com.gartenix.ilumio.mobile.concierge.data.network

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.Gson
import retrofit2.HttpException

class BaseResponseThrowable(cause: Throwable) : Throwable(cause) {

    /**
     * Lazy, so the error body is read and parsed at most once, on the first getLocalizedMessage
     * call.
     */
    private val baseResponse: BaseResponse? by lazy { getBaseResponseJSON() }

    override fun getLocalizedMessage(): String? = getExceptionText(baseResponse)

    private fun getBaseResponseJSON(): BaseResponse? {
        // A cause that is not an HttpException fails the cast and falls into the catch, so the
        // result is null.
        return try {
            val gson = Gson()
            (cause as HttpException).response()?.errorBody()?.string().let { body ->
                gson.fromJson(body, BaseResponse::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getExceptionText(baseResponse: BaseResponse?): String? {
        val responseMessage = baseResponse?.responseMessage
        if (responseMessage != null) {
            return MultiLang.getValue(responseMessage)
        }
        return baseResponse?.errorMessage
    }
}
