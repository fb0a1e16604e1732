package com.gartenix.ilumio.mobile.concierge.data.database.model.adverts

import com.activeandroid.Model
import com.activeandroid.annotation.Column

import org.joda.time.DateTime

/**
 * A day on which an instant advert was already shown.
 */
data class AdvertDisplayedDateModel(@Column val advertId: Int = 0,
                                    @Column val date: DateTime = DateTime.now()) : Model()
