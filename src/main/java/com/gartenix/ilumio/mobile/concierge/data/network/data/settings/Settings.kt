/*
 * Gson-mapped key/value setting that carries a value_type label alongside separate string, boolean
 * and integer value fields.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.settings

import com.google.gson.annotations.SerializedName

data class Settings(@SerializedName("key") var key: String,
                    @SerializedName("value_type") var valueType: String,
                    @SerializedName("val_string") var valString: String,
                    @SerializedName("val_boolean") var valBoolean: Boolean,
                    @SerializedName("val_integer") var valNumber: Int)
