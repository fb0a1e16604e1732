/*
 * Writes one debug line as each request goes down the chain and a second when its response
 * returns, with the method or status code, the URL and the elapsed time.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Logs each call's method, URL, status code and duration.
 */
public class RestLoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Timber.d("--> %s %s", request.method(), request.url());
        // If proceed throws, the exception leaves this method and no closing line is logged.
        Response response = chain.proceed(request);
        // Integer division of the nanoTime difference by 1,000,000 truncates, so 2,499,999 ns logs
        // as 2 ms.
        Timber.d("<-- %d %s (%d ms)", response.code(), request.url(), (System.nanoTime() - start) / 1000000L);
        return response;
    }
}
