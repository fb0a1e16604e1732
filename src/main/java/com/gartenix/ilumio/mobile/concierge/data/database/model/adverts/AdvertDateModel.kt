/*
 * An ActiveAndroid row linking an advert id to one date; with every parameter defaulted, Kotlin
 * also gives it a no-argument constructor.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.adverts

import com.activeandroid.Model
import com.activeandroid.annotation.Column

import org.joda.time.DateTime

data class AdvertDateModel(@Column val advertId: Int = 0,
                           @Column val date: DateTime = DateTime.now()) : Model()
