package com.gartenix.atp.mobile.loyalty.data.room

import androidx.room.TypeConverter
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AdditionalInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.RewardsMilestone
import com.google.gson.Gson
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * Every converter maps null to null in both directions, so nullable columns hold SQL NULL, not the
 * JSON text null. Each call builds a new Gson.
 */
class LoyaltyTypeConvertes {

    @TypeConverter
    fun toAccountInfo(json: String?): AccountInfo? {
        return if (json != null) Gson().fromJson(json, AccountInfo::class.java) else null
    }

    @TypeConverter
    fun fromAccountInfo(accountInfo: AccountInfo?): String? {
        return if (accountInfo != null) Gson().toJson(accountInfo) else null
    }

    @TypeConverter
    fun toAdditionalInfo(json: String?): AdditionalInfo? {
        return if (json != null) Gson().fromJson(json, AdditionalInfo::class.java) else null
    }

    @TypeConverter
    fun fromAdditionalInfo(additionalInfo: AdditionalInfo?): String? {
        return if (additionalInfo != null) Gson().toJson(additionalInfo) else null
    }

    @TypeConverter
    fun toRewardsMilestone(json: String?): List<RewardsMilestone>? {
        // Gson reads into an array class because a List type loses its element type at runtime,
        // then the result is copied into a list.
        return if (json != null) Gson().fromJson(json,Array<RewardsMilestone>::class.java).toList() else null
    }

    @TypeConverter
    fun fromRewardsMilestone(rewardsMilestoneList: List<RewardsMilestone>?): String? {
        return if (rewardsMilestoneList != null) Gson().toJson(rewardsMilestoneList) else null
    }

    @TypeConverter
    fun toBigDecimal(json: String?): BigDecimal? {
        return if (json != null) Gson().fromJson(json, BigDecimal::class.java) else null
    }

    @TypeConverter
    fun fromBigDecimal(amount: BigDecimal?): String? {
        // Gson writes the value's decimal digits as text, so the column keeps full precision
        // instead of a floating-point REAL.
        return if (amount != null) Gson().toJson(amount) else null
    }

    @TypeConverter
    fun toDateTime(json: String?): DateTime? {
        return if (json != null) Gson().fromJson(json, DateTime::class.java) else null
    }

    @TypeConverter
    fun fromDateTime(date: DateTime?): String? {
        // The column holds whatever JSON this default Gson writes for DateTime, and toDateTime
        // relies on that same Gson setup to read it back.
        return if (date != null) Gson().toJson(date) else null
    }
}
