/*
 * Converts loyalty model objects, lists of milestones and scalar types to and from JSON text, so
 * Room can keep each in a single string column. All conversions go through one shared Gson
 * configured for Joda DateTime.
 */
package com.gartenix.atp.mobile.loyalty.data.room

import androidx.room.TypeConverter
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AdditionalInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.RewardsMilestone
import com.gartenix.ilumio.mobile.concierge.data.network.converter.DateTimeConverter
import com.google.gson.GsonBuilder
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * Every converter maps null to null in both directions, so nullable columns hold SQL NULL, not the
 * JSON text null. DateTime values, also inside the account info, are kept as ISO text.
 */
class LoyaltyTypeConvertes {

    /**
     * Built once per converter instance. Registering DateTimeConverter makes DateTime fields
     * nested inside AccountInfo and the other models round-trip through this Gson, instead of Gson
     * falling back to its reflective adapter for DateTime.
     */
    private val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeConverter()).create()

    @TypeConverter
    fun toAccountInfo(json: String?): AccountInfo? {
        return if (json != null) gson.fromJson(json, AccountInfo::class.java) else null
    }

    @TypeConverter
    fun fromAccountInfo(accountInfo: AccountInfo?): String? {
        return if (accountInfo != null) gson.toJson(accountInfo) else null
    }

    @TypeConverter
    fun toAdditionalInfo(json: String?): AdditionalInfo? {
        return if (json != null) gson.fromJson(json, AdditionalInfo::class.java) else null
    }

    @TypeConverter
    fun fromAdditionalInfo(additionalInfo: AdditionalInfo?): String? {
        return if (additionalInfo != null) gson.toJson(additionalInfo) else null
    }

    @TypeConverter
    fun toRewardsMilestone(json: String?): List<RewardsMilestone>? {
        // Decoding goes into an array and then copies it to a List, because a List class literal
        // would lose the element type to erasure. A stored JSON array with two objects becomes a
        // two-element list.
        return if (json != null) gson.fromJson(json,Array<RewardsMilestone>::class.java).toList() else null
    }

    @TypeConverter
    fun fromRewardsMilestone(rewardsMilestoneList: List<RewardsMilestone>?): String? {
        return if (rewardsMilestoneList != null) gson.toJson(rewardsMilestoneList) else null
    }

    @TypeConverter
    fun toBigDecimal(json: String?): BigDecimal? {
        return if (json != null) gson.fromJson(json, BigDecimal::class.java) else null
    }

    @TypeConverter
    fun fromBigDecimal(amount: BigDecimal?): String? {
        // Gson writes a BigDecimal as a bare JSON number using its decimal text, so 12.50 is
        // stored as 12.50 and toBigDecimal reads it back with its scale of 2 kept.
        return if (amount != null) gson.toJson(amount) else null
    }

    @TypeConverter
    fun toDateTime(json: String?): DateTime? {
        return if (json != null) gson.fromJson(json, DateTime::class.java) else null
    }

    @TypeConverter
    fun fromDateTime(date: DateTime?): String? {
        // The stored text is whatever DateTimeConverter emits, wrapped by toJson as a JSON value,
        // so toDateTime must parse it with this same Gson.
        return if (date != null) gson.toJson(date) else null
    }
}
