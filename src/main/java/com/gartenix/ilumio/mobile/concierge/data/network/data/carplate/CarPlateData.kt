/*
 * Wraps one car plate string under the car_plate JSON key.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.carplate

import com.google.gson.annotations.SerializedName

data class CarPlateData(@SerializedName("car_plate") val value: String)
