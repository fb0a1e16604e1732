/*
 * Builds the Dagger bindings for two REST backends: a loyalty API rooted at the hotel settings'
 * REST URL, and a LucidPay API whose base URL comes from the "LucidPayApiUrl" binding. Both
 * Retrofit instances parse JSON with the same Gson setup and use RxJava 1 call adapters. Named
 * qualifiers keep the two OkHttpClients and the two Retrofits apart. Only the LucidPay client adds
 * the authorization interceptor, which needs LoyaltyLoginManager, so that type must be injectable
 * wherever LucidPayApi is requested.
 */
package com.gartenix.atp.mobile.loyalty.api

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.network.converter.DateTimeConverter
import com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors.RestLoggingInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class AtlantisLoyaltyNetworkModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun providesGson(): Gson {
            val builder = GsonBuilder()
            // This pattern applies only to java.util.Date fields and drops the time part.
            builder.setDateFormat("yyyy-MM-dd")
            // Joda DateTime fields go through DateTimeConverter instead of the date pattern.
            builder.registerTypeAdapter(DateTime::class.java, DateTimeConverter())
            return builder.create()
        }

        /**
         * Unscoped, so each injection builds a fresh client; in practice each singleton Retrofit
         * holds one.
         */
        @JvmStatic
        @Named("OkHttpClient")
        @Provides
        fun providesOkHttpClient(): OkHttpClient {
            return OkHttpClient().newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .addInterceptor(RestLoggingInterceptor())
                    .build()
        }

        @JvmStatic
        @Named("LucidPayOkHttpClient")
        @Provides
        fun providesLucidPayOkHttpClient(lucidPayAuthorizationInterceptor: LucidPayAuthorizationInterceptor): OkHttpClient {
            // Application interceptors run in the order added, so the authorization interceptor
            // wraps logging and sees the response after it has been logged.
            return OkHttpClient().newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .addInterceptor(lucidPayAuthorizationInterceptor)
                    .addInterceptor(RestLoggingInterceptor())
                    .build()
        }

        @JvmStatic
        @Named("ApiUrl")
        @Provides
        fun providesApiBaseUrl(): String {
            // Read once at provision time; because the Retrofit using it is a singleton, later
            // changes to restUrl are not picked up. The trailing slash is needed because Retrofit
            // rejects base URLs that do not end in "/".
            return "${HotelSettingsHelper.getInstance().restUrl}/admin/api/mobile/"
        }

        @JvmStatic
        @Named("LoyaltyApi")
        @Provides
        @Singleton
        fun providesLoyaltyRetrofit(
                gson: Gson,
                @Named("OkHttpClient") client: OkHttpClient,
                @Named("ApiUrl") apiBaseUrl: String): Retrofit {
            // LoyaltyApi paths have no leading slash, so they resolve under /admin/api/mobile/
            // rather than the host root.
            return Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build()
        }

        @JvmStatic
        @Named("LucidPayApi")
        @Provides
        @Singleton
        fun providesLucidPayRetrofit(
                gson: Gson,
                @Named("LucidPayOkHttpClient") client: OkHttpClient,
                @Named("LucidPayApiUrl") apiBaseUrl: String): Retrofit {
            return Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build()
        }


        @JvmStatic
        @Provides
        @Singleton
        fun providesLoyaltyApi(@Named("LoyaltyApi") retrofit: Retrofit): LoyaltyApi =
                retrofit.create(LoyaltyApi::class.java)

        @JvmStatic
        @Provides
        @Singleton
        fun providesLucidPayApi(@Named("LucidPayApi") retrofit: Retrofit): LucidPayApi =
                retrofit.create(LucidPayApi::class.java)

        /**
         * Scoped as a singleton so one interceptor instance, and its login manager, serves every
         * LucidPay call.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun providesLucidPayAuthorizationInterceptor(loyaltyLoginManager: LoyaltyLoginManager): LucidPayAuthorizationInterceptor {
            return LucidPayAuthorizationInterceptor(loyaltyLoginManager)
        }
    }
}
