/*
 * Builds three Retrofit instances and holds them in static fields. They share one Gson setup and
 * one base URL taken from the hotel settings, and differ only in the API version given to their
 * client's headers interceptor. init() must run before getInstance() or any getter is used, since
 * until then they return null. Calling init() again rebuilds everything from the current settings,
 * but proxies already created from the old instances keep the old configuration.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.converter.DateTimeConverter;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors.RestHeadersInterceptor;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors.RestLoggingInterceptor;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors.RestThreadStatTagInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PmsRetrofitInstanceManager {

    public static void init() {
        instanceManager = new PmsRetrofitInstanceManager();
        // This must be set before buildRetrofit reads it, and Retrofit requires a base URL ending
        // in a slash. For a REST URL R, the path guests/CheckIn resolves to
        // R/admin/api/mobile/guests/CheckIn.
        apiBaseUrl = HotelSettingsHelper.getInstance().getRestUrl() + "/admin/api/mobile/";

        Gson gson = initializeGson();
        // The no-argument overload builds the version-1 client, whose headers interceptor gets a
        // null version.
        retrofitV1 = buildRetrofit(getOkHttpClient(), gson);
        retrofitV2 = buildRetrofit(getOkHttpClient(RestApiVersion.V2), gson);
        retrofitV3 = buildRetrofit(getOkHttpClient(RestApiVersion.V3), gson);
    }

    public static PmsRetrofitInstanceManager getInstance() {
        return instanceManager;
    }

    public static Retrofit buildRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    private static OkHttpClient getOkHttpClient() {
        return getOkHttpClient(
                new RestHeadersInterceptor(null),
                new RestLoggingInterceptor(),
                new RestThreadStatTagInterceptor());
    }

    private static OkHttpClient getOkHttpClient(RestApiVersion version) {
        return getOkHttpClient(
                new RestHeadersInterceptor(version),
                new RestLoggingInterceptor(),
                new RestThreadStatTagInterceptor());
    }

    /**
     * All three timeouts are 60 seconds. OkHttp runs application interceptors in the order they
     * were added, so each one sees the request as changed by those before it. With no
     * interceptors, the client has only the timeouts.
     */
    public static OkHttpClient getOkHttpClient(Interceptor... interceptors) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        for (Interceptor interceptor : interceptors) {
            okHttpClientBuilder.addInterceptor(interceptor);
        }

        return okHttpClientBuilder.build();
    }

    private static Gson initializeGson() {
        final GsonBuilder builder = new GsonBuilder();
        // Transient and static fields are left out of both serialization and parsing.
        builder.excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC);
        // This pattern applies to java.util.Date fields only, so any time of day is dropped. Joda
        // DateTime values go through DateTimeConverter instead.
        builder.setDateFormat("yyyy-MM-dd");
        builder.registerTypeAdapter(DateTime.class, new DateTimeConverter());
        return builder.create();
    }

    // ===================
    // = Members  =
    // ===================
    private static PmsRetrofitInstanceManager instanceManager;
    private static Retrofit retrofitV1;
    private static Retrofit retrofitV2;
    private static Retrofit retrofitV3;
    private static String apiBaseUrl;

    // ==============
    // = Constructors =
    // ==============
    private PmsRetrofitInstanceManager() {
    }

    // ===============
    // = Public Getters =
    // ===============

    public Retrofit getRetrofitV1() {
        return retrofitV1;
    }

    public Retrofit getRetrofitV2() {
        return retrofitV2;
    }

    public Retrofit getRetrofitV3() {
        return retrofitV3;
    }
}
