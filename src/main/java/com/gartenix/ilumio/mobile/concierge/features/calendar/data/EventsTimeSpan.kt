/*
 * Pairs two mutable Joda DateTime values, since and till, as one span.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.data

import org.joda.time.DateTime

data class EventsTimeSpan(var since: DateTime,
                          var till: DateTime)
