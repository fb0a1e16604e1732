package com.gartenix.ilumio.mobile.concierge.di.dagger

import dagger.Module

/**
 * Included by AppMasterModule. The REST services themselves are provided by AppNetworkModule, so
 * this module adds no binding of its own.
 */
@Module
abstract class AppApiModule
