/*
 * Backs a search spinner with a TreeMap, so keys and their values come out in the map's key order
 * and positions index that order. It is passed between Android components by writing the whole map
 * as a Serializable, and the Parcel constructor reads it back.
 */
package com.gartenix.ilumio.mobile.concierge.data.dialog

import android.os.Parcel
import android.os.Parcelable
import java.util.TreeMap

class TreeMapSearchSpinnerData(private val data: TreeMap<String, String>): SearchSpinnerData, Parcelable{

    constructor(source: Parcel) : this(source.readSerializable() as TreeMap<String, String>)

    override fun getSpinnerValues(): List<String> {
        return ArrayList(data.values)
    }

    override fun getKeys(): List<String> {
        return ArrayList(data.keys)
    }

    /**
     * Copies all values into an array on each call, so each lookup takes time linear in the map
     * size.
     */
    override fun getValue(position: Int): String {
        return data.values.toTypedArray()[position]
    }

    override fun getKey(position: Int): String {
        return data.keys.toTypedArray()[position]
    }

    /**
     * Finds the key of the first matching value in key order; an absent value gives -1 and the
     * array access throws.
     */
    override fun getKeyByValue(value: String): String {
        return getKey(data.values.indexOf(value))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreeMapSearchSpinnerData> = object : Parcelable.Creator<TreeMapSearchSpinnerData> {
            override fun createFromParcel(source: Parcel): TreeMapSearchSpinnerData {
                return TreeMapSearchSpinnerData(source)
            }

            override fun newArray(size: Int): Array<TreeMapSearchSpinnerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
