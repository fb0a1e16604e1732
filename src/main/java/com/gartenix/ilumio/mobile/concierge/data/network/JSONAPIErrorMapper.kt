package com.gartenix.ilumio.mobile.concierge.data.network

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Turns an HTTP error's body into an object of the caller's chosen class, using the injected Gson.
 * The HttpException overload takes out the error body and hands it to the ResponseBody overload.
 */
class JSONAPIErrorMapper @Inject constructor(private val gson: Gson) : APIErrorMapper {

    override fun <TError> map(cause: HttpException, clazz: Class<TError>): TError? {
        return map(cause.response()?.errorBody(), clazz)
    }

    override fun <TError> map(errorResponse: ResponseBody?, clazz: Class<TError>): TError? {
        // A missing body gives null, and any read or parse failure is logged and gives null, so
        // callers must handle null.
        return try {
            gson.fromJson(errorResponse?.string(), clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
