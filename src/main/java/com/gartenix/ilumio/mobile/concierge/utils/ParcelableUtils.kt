/*
 * Writes a map into a Parcel as a count followed by alternating keys and values, and reads that
 * layout back in the same order.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.os.Parcel

object ParcelableUtils {

    fun <TKey, TValue> writeToParcel(dest: Parcel, map: Map<TKey, TValue>) {
        val keys = map.keys
        val length = keys.size
        dest.writeInt(length)
        for (key in keys) {
            dest.writeValue(key)
            dest.writeValue(map[key])
        }
    }

    fun <TKey, TValue> readFromParcel(parcel: Parcel, result: MutableMap<TKey, TValue>): MutableMap<TKey, TValue> {
        val count = parcel.readInt()
        for (j in 0 until count) {
            // Values resolve with Any's class loader; a null key or value read back makes !!
            // throw.
            val key = parcel.readValue(Any::class.java.classLoader)!! as TKey
            val value = parcel.readValue(Any::class.java.classLoader)!! as TValue
            result[key] = value
        }
        return result
    }
}
