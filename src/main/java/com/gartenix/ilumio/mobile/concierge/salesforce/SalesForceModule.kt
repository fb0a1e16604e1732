/*
 * Dagger module that binds SalesForceServiceImpl as the SalesForceService, scoped as a singleton.
 */
package com.gartenix.ilumio.mobile.concierge.salesforce

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class SalesForceModule {

    @Singleton
    @Binds
    abstract fun providesMarketingCloudService(service: SalesForceServiceImpl): SalesForceService
}
