package com.gartenix.ilumio.mobile.concierge.data.network

import retrofit2.HttpException

/**
 * Each check is false for any throwable that is not a Retrofit HttpException, whatever its
 * message.
 */
object ExceptionStatusCode {

    fun is401Error(x: Throwable): Boolean =
        x is HttpException && x.code() == 401

    /**
     * The range is inclusive, so 401 and 419 errors also satisfy this check.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun is4xxError(x: Throwable): Boolean =
        x is HttpException && x.code() in 400..499

    fun is419Error(x: Throwable): Boolean =
        x is HttpException && x.code() == 419
}
