package com.gartenix.ilumio.mobile.concierge.features.checkin

import javax.inject.Scope

/**
 * Lifetime of one check-in flow (one CheckInFlowFragment and its step fragments).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckInScope
