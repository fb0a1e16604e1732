package com.gartenix.ilumio.mobile.concierge.data.dialog

import android.os.Parcelable

/**
 * Key/value pairs offered by a searchable spinner: the values are shown, the keys are what the
 * caller stores.
 */
interface SearchSpinnerData : Parcelable {
    fun getSpinnerValues(): List<String>

    fun getKeys(): List<String>

    fun getValue(position: Int): String

    fun getKey(position: Int): String

    fun getKeyByValue(value: String): String
}
