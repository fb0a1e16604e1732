/*
 * Supplies the network layer as singletons: the REST clients, a DataService built on RestApi, the
 * socket client, and an error mapper with its own Gson. The PMS client and the socket client come
 * from static getters on ConciergeApplication, so their construction is decided there and this
 * module only caches the reference. DataServiceMethods resolves to the same scoped DataService
 * object.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.data.DataService
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper
import com.gartenix.ilumio.mobile.concierge.data.network.JSONAPIErrorMapper
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestService
import com.gartenix.ilumio.mobile.concierge.data.network.socket.SocketIOClient
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppNetworkModule {
    @Provides
    @Singleton
    fun provideRestService(): RestApi = RestService()

    @Provides
    @Singleton
    fun providePmsRestApi(): PmsRestApi = ConciergeApplication.getPmsRestService()

    /**
     * Asking for DataServiceMethods makes Dagger build the DataService first, then returns it cast
     * to the interface, so both types share one instance.
     */
    @Provides
    @Singleton
    fun provideDataServiceMethods(service: DataService): DataServiceMethods = service

    @Module
    companion object {
        @Provides
        @JvmStatic
        @Singleton
        fun provideDataService(
                api: RestApi,
                hotelHelper: HotelHelperMethods,
                analyticsService: AnalyticsService
        ): DataService = DataService(api, hotelHelper, analyticsService)
    }

    /**
     * Because campaignHelper is a parameter, Dagger builds a CampaignHelper before this method
     * runs.
     */
    @Provides
    @Singleton
    fun provideSocketIOClient(campaignHelper: CampaignHelper): SocketIOClient = ConciergeApplication.getSocketIOClient()

    /**
     * The qualifier keeps this Gson apart from any unqualified Gson binding, so the error mapper
     * always gets this default-configured instance.
     */
    @Provides
    @[Named("ApiErrorMapperGson") Singleton]
    fun provideApiErrorMapperGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideApiErrorMapper(@[Named("ApiErrorMapperGson")] gson: Gson): APIErrorMapper =
            JSONAPIErrorMapper(gson)
}
