/*
 * Checks the module's mappers on JSON parsed with the module's own Gson. LucidPay amounts arrive
 * as strings scaled by 10^8, so "100000000000" maps to 1000. The mapped account and tier list feed
 * BalanceWidgetMapper, which works out the progress inside the current tier and names the next
 * tier. Sign-up models map to requests that carry the country prefix and the gender code.
 */
package com.gartenix.atp.mobile.loyalty

import android.graphics.Color
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.mapper.AccountInfoMapper
import com.gartenix.atp.mobile.loyalty.data.local.balanceWidget.mapper.BalanceWidgetMapper
import com.gartenix.atp.mobile.loyalty.data.local.tierData.mapper.TierDataMapper
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.AccountInfoResponse
import com.gartenix.atp.mobile.loyalty.data.network.tierData.response.TierDataResponse
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.atp.mobile.loyalty.features.activation.model.mapper.SignUpDataMapper
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** LucidPay responses to the module's models, the tier progress of the balance widget, and the sign-up requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoyaltyMappersTest {

    /**
     * The same Gson that the network layer gets, so field names and adapters match what production
     * parses.
     */
    private val gson = AtlantisLoyaltyNetworkModule.providesGson()

    /**
     * Appends eight zeros to each bound, so tier(…, 1000, 5000) parses back to minAmount 1000 and
     * maxAmount 5000.
     */
    private fun tier(id: Long, name: String, min: Long, max: Long) =
        TierDataMapper.map(gson.fromJson("""{"id":$id,"name":"$name","color":"#C0C0C0",
            "min_amount":"${min}00000000","max_amount":"${max}00000000","disc_amt":10}""", TierDataResponse::class.java))

    @Test
    fun accountInfoResponseIsMappedWithScaledAmountsAndParsedColour() {
        val json = """{"guid":"g1","address":"addr-1","additional_info":{
            "tier_data":{"id":2,"name":"Silver","color":"#C0C0C0","min_amount":"100000000000","max_amount":"500000000000"},
            "tier_account_summary":{"current_spend_amount":"300000000000"}}}"""
        val info = AccountInfoMapper.map(gson.fromJson(json, AccountInfoResponse::class.java))

        assertEquals("addr-1", info.address)
        assertEquals("Silver", info.additionalInfo.tierData.name)
        // The colour string is parsed to an Android colour int.
        assertEquals(Color.parseColor("#C0C0C0"), info.additionalInfo.tierData.color)
        assertEquals(1000L, info.additionalInfo.tierData.minAmount)
        // "300000000000" / 10^8 = 3000.
        assertEquals(3000L, info.additionalInfo.tierAccountSummary.currentSpendAmount)

        // A null response maps to defaults instead of failing: an empty guid and zero spend.
        val empty = AccountInfoMapper.map(null)
        assertEquals("", empty.guid)
        assertEquals(0L, empty.additionalInfo.tierAccountSummary.currentSpendAmount)
    }

    @Test
    fun balanceWidgetShowsProgressWithinTheTierAndTheNextTier() {
        val tiers = listOf(tier(1, "Blue", 0, 1000), tier(2, "Silver", 1000, 5000), tier(3, "Gold", 5000, 10000))
        val silver = AccountInfoMapper.map(gson.fromJson("""{"additional_info":{"tier_data":{"id":2,"name":"Silver",
            "min_amount":"100000000000","max_amount":"500000000000"},
            "tier_account_summary":{"current_spend_amount":"300000000000"}}}""", AccountInfoResponse::class.java))

        val data = BalanceWidgetMapper.map("Progress", silver, tiers)
        // Silver spans 1000 to 5000 and the spend is 3000, so (3000 − 1000) / (5000 − 1000) = 50%.
        // compareTo is used because BigDecimal.equals also compares scale.
        assertEquals(0, BigDecimal(50).compareTo(data.currentPercentage))
        // The next tier is the one after the member's tier in the list.
        assertEquals("Gold", data.nextTierName)
        assertEquals("3000", data.currentValue)

        val gold = silver.copy(additionalInfo = silver.additionalInfo.copy(tierData = tiers[2]))
        // Gold is the last tier, so there is no next tier name.
        assertNull(BalanceWidgetMapper.map("Progress", gold, tiers).nextTierName)

        val noRange = silver.copy(additionalInfo = silver.additionalInfo.copy(tierData = TierDataMapper.map(TierDataResponse())))
        // An empty tier response leaves no range, and the percentage comes out as zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(BalanceWidgetMapper.map("Progress", noRange, tiers).currentPercentage))
    }

    @Test
    fun signUpRequestsCarryTheCountryPrefixAndGenderCode() {
        val model = SignUpViewModel().apply {
            guid = "guid-1"
            phoneNumber = "501234567"
            email = "a@b.example"
            firstName = "Ann"
            familyName = "Lee"
            gender = Gender.FEMALE
        }
        // The quick request prefixes the number with 971 as well: 501234567 becomes 971501234567.
        assertEquals("971501234567", SignUpDataMapper.mapQuickSignIn(model).phoneNumber)
        val full = SignUpDataMapper.mapFullSignIn(model)
        assertEquals("971501234567", full.phoneNumber)
        // Gender is sent as the enum's code, not its name.
        assertEquals(Gender.FEMALE.code, full.gender)
    }
}
