package com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors;

import android.net.TrafficStats;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tags the calling thread's network traffic, so the sockets of a call are accounted to the app
 * (and StrictMode does not report untagged sockets).
 */
public class RestThreadStatTagInterceptor implements Interceptor {
    private static final int THREAD_STATS_TAG = 0x1001;

    @Override
    public Response intercept(Chain chain) throws IOException {
        TrafficStats.setThreadStatsTag(THREAD_STATS_TAG);
        return chain.proceed(chain.request());
    }
}
