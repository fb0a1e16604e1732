package com.gartenix.atp.mobile.loyalty

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AdditionalInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.RewardsMilestone
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.TierAccountSummary
import com.gartenix.atp.mobile.loyalty.data.local.session.database.LoyaltySessionDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.local.tierData.database.TierDataDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabase
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loyalty cache: tables created by LoyaltyDatabase and written through the module's database classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoyaltyDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LoyaltyDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun tier(id: Long, name: String, min: Long, max: Long) =
        TierData(id, name, 0xFF0000FF.toInt(), max, min, "", 0, 10, listOf(RewardsMilestone(1, 500)))

    @Test
    fun allTiersAreKeptInThresholdOrder() {
        val tiers = TierDataDatabaseImpl(db.loyaltyTierDataDao())
        tiers.save(listOf(tier(3, "Gold", 5000, 10000), tier(1, "Blue", 0, 1000), tier(2, "Silver", 1000, 5000)))

        val stored = tiers.getItems().toBlocking().value()
        assertEquals(listOf("Blue", "Silver", "Gold"), stored.map { it.name })
        assertEquals(listOf(RewardsMilestone(1, 500)), stored[0].rewardsMilestones)

        tiers.save(listOf(tier(4, "Platinum", 0, 20000)))
        assertEquals(listOf("Platinum"), tiers.getItems().toBlocking().value().map { it.name })
    }

    @Test
    fun sessionIsReplacedAndReadBackWithItsAccountInfo() {
        val sessions = LoyaltySessionDatabaseImpl(db.loyaltySessionDao())
        assertNull(db.loyaltySessionDao().get())
        val info = AccountInfo("g1", "addr-1", "", AdditionalInfo(tier(2, "Silver", 1000, 5000), TierAccountSummary(3000, listOf())), DateTime(2027, 1, 31, 0, 0, DateTimeZone.UTC))
        sessions.save(LoyaltySession("old", "token-0", null))
        sessions.save(LoyaltySession("g1", "token-1", info))

        val stored = sessions.getItems().toBlocking().value()
        assertEquals("token-1", stored.sessionToken)
        assertEquals(info, stored.accountInfo)
    }
}
