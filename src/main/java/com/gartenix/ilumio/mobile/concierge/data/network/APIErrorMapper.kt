package com.gartenix.ilumio.mobile.concierge.data.network

import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Reads the body of a failed call as an error object of the given class (null when it cannot).
 */
interface APIErrorMapper {
    fun <TError> map(cause: HttpException, clazz: Class<TError>): TError?

    fun <TError> map(errorResponse: ResponseBody?, clazz: Class<TError>): TError?
}
