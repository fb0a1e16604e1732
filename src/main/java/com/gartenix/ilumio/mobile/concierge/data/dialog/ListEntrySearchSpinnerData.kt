/*
 * Holds an ordered list of key-value pairs for a search spinner, where values are what the spinner
 * shows and keys are looked up by position or by shown value. Entries are added with put, either
 * directly or from paired lists, and can be reordered with sort. Every lookup maps the list
 * afresh, so positions always follow the current list order.
 */
package com.gartenix.ilumio.mobile.concierge.data.dialog

import android.os.Parcel
import android.os.Parcelable
import java.util.AbstractMap
import java.util.Comparator

class ListEntrySearchSpinnerData: SearchSpinnerData, Parcelable {

    private val list = mutableListOf<AbstractMap.SimpleEntry<String, String>>()

    constructor()

    /**
     * Pairs keys and values by index; for example keys [a, b] and values [x, y] give entries a→x
     * and b→y, and lists of different sizes throw.
     */
    constructor(keys: List<String>, values: List<String>): this(){
        if(keys.size != values.size){
            throw RuntimeException("Keys and values lists are not the same sie")
        }else{
            val size = keys.size
            for(i in 0 until size){
                put(keys[i], values[i])
            }
        }
    }

    constructor(source: Parcel) : this()

    fun put(key: String, value: String){
        list.add(AbstractMap.SimpleEntry(key, value))
    }

    /**
     * The cast lets a comparator over mutable map entries sort the stored SimpleEntry items in
     * place.
     */
    fun sort(comparator: Comparator<MutableMap.MutableEntry<String, String>>){
        (list as MutableList<MutableMap.MutableEntry<String, String>>).sortWith(comparator)
    }

    override fun getSpinnerValues(): List<String> {
        return list.map {entry ->
            entry.value
        }
    }

    override fun getKeys(): List<String> {
        return list.map {entry ->
            entry.key
        }
    }

    override fun getValue(position: Int): String {
        return getSpinnerValues()[position]
    }

    override fun getKey(position: Int): String {
        return getKeys()[position]
    }

    /**
     * Uses the first entry whose value matches; a missing value gives index -1, so getKey throws.
     */
    override fun getKeyByValue(value: String): String {
        return getKey(list.map {
            it.value
        }.indexOf(value))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListEntrySearchSpinnerData> = object : Parcelable.Creator<ListEntrySearchSpinnerData> {
            override fun createFromParcel(source: Parcel): ListEntrySearchSpinnerData {
                return ListEntrySearchSpinnerData(source)
            }

            override fun newArray(size: Int): Array<ListEntrySearchSpinnerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
