/*
 * Checks the rules the data service rests on, under Robolectric with StandIn's server: how NORMAL,
 * FORCE and database-first loads react to a change on the server, how an expired token and a
 * client error are handled, which date formats the two REST services read, and the brand color
 * fallback. ModelLoaderManager.clear() is called where a test needs the behaviour of a new run.
 * get() subscribes to an Observable and waits for a value or an error, rethrowing the error
 * unchanged so callers can catch its type. Store content changed by a test is restored in finally.
 */
package com.gartenix.ilumio.mobile.concierge.data

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.data.network.BaseResponseThrowable
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.contact.MessageToFriend
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileDetailsData
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe.NetworkPolicy
import com.gartenix.ilumio.mobile.concierge.features.brand.BrandColorMapper
import com.gartenix.ilumio.mobile.concierge.features.brand.BrandMapper
import com.gartenix.ilumio.mobile.concierge.features.brand.data.api.BrandResponse
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveyAPIAnswer
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils
import com.gartenix.tac.mobile.concierge.StandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable

/** The rules the data jobs rest on: the refresh policies, the server's error answers and its date formats. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandIn.server
        }
    }

    private val store get() = StandIn.server.store()
    /**
     * A getter, so each use takes the data service from ConciergeApplication again.
     */
    private val data get() = ConciergeApplication.getDataService()

    private fun <T> get(observable: Observable<T>): T {
        var result: T? = null
        var error: Throwable? = null
        observable.subscribe({ result = it }, { error = it })
        StandIn.waitUntil { result != null || error != null }
        // Returns whatever value is recorded when the wait ends. The original error is rethrown as
        // is, so a caller can catch BaseResponseThrowable.
        return result ?: throw error!!
    }

    private fun token(): String {
        // Waits only for the saved token, not for the socket.
        StandIn.waitUntil { PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.TOKEN, "").isNotEmpty() }
        return LoginLogoutHelper.getInstance().token
    }

    /**
     * Builds a JSON object with a single "en" entry. The value is inserted without escaping, so it
     * must contain no quotes.
     */
    private fun text(value: String) = JsonParser.parseString("{\"en\":\"$value\"}")

    @Test
    fun normalPolicyLoadsOncePerRunAndForcedPolicyAlways() {
        token()
        val texts = store.obj("texts")
        val privacy = texts.get("privacy")
        try {
            val first = MultiLang.getValue(get(data.getPrivacyPolicy(NetworkPolicy.NORMAL)).body)
            texts.add("privacy", text("Changed policy"))
            // Under NORMAL, the second load still returns the first text despite the change on the
            // server.
            assertEquals(first, MultiLang.getValue(get(data.getPrivacyPolicy(NetworkPolicy.NORMAL)).body))
            // After clearing, NORMAL loads from the server again and sees "Changed policy".
            ModelLoaderManager.clear()
            assertEquals("Changed policy", MultiLang.getValue(get(data.getPrivacyPolicy(NetworkPolicy.NORMAL)).body))
        } finally {
            texts.add("privacy", privacy)
        }

        val page = store.list("info_pages")[0].asJsonObject
        val title = page.get("title")
        try {
            get(data.getInfoPages(NetworkPolicy.FORCE))
            page.add("title", text("News"))
            assertEquals("News", MultiLang.getValue(get(data.getInfoPages(NetworkPolicy.FORCE))[0].title))
        } finally {
            page.add("title", title)
        }
    }

    @Test
    fun databaseFirstPolicyKeepsTheStoredItemUntilANewRun() {
        token()
        val service = store.list("wake_up_services")[0].asJsonObject
        val title = service.get("title")
        try {
            assertEquals("Wake-up call", MultiLang.getValue(get(data.getWakeUpDetailsService(1)).title))
            service.add("title", text("Morning call"))
            // The first load stored the item, so the changed title on the server is not seen.
            assertEquals("Wake-up call", MultiLang.getValue(get(data.getWakeUpDetailsService(1)).title))
            ModelLoaderManager.clear()
            assertEquals("Morning call", MultiLang.getValue(get(data.getWakeUpDetailsService(1)).title))
        } finally {
            service.add("title", title)
        }
    }

    @Test
    fun expiredTokenIsReportedAgainAndTheCallRetried() {
        val old = token()
        val sent = store.list("recommendations").size()
        // After the server stops accepting the old token, the call must still succeed. The
        // recommendation count goes up by exactly one, and the app's new token is one the server
        // has a device record for.
        store.expire(old)
        get(data.sendRecommendMessageToFriend(MessageToFriend("Ivo", "Kos", "ivo@guest.example", "en")))
        assertEquals(sent + 1, store.list("recommendations").size())
        assertNotEquals(old, LoginLogoutHelper.getInstance().token)
        assertTrue(store.device(LoginLogoutHelper.getInstance().token) != null)
    }

    @Test
    fun clientErrorBodyBecomesTheErrorMessage() {
        token()
        val answer = SurveyAPIAnswer(1, emptyList())
        get(data.sendSurvey(answer))
        val error = try {
            get(data.sendSurvey(answer))
            null
        } catch (e: BaseResponseThrowable) {
            e
        }
        assertEquals("Survey already sent", error!!.localizedMessage)
        // The message is read a second time and must not change between reads.
        assertEquals("Survey already sent", error.localizedMessage) // read again, as the survey screen does
    }

    @Test
    fun contentAndReservationServerDateFormatsAreRead() {
        token()
        val event = JsonObject().apply {
            addProperty("id", "9999")
            // Two formats: "yyyy-MM-dd HH:mm:ss" with no zone, and ISO with milliseconds and a
            // +0100 offset.
            addProperty("start", "2026-12-17 10:30:00")
            addProperty("end", "2026-12-17T12:00:00.000+0100")
        }
        val profile = store.obj("profiles").getAsJsonObject("G1")
        val birth = profile.get("BirthDate")
        store.list("events").add(event)
        profile.addProperty("BirthDate", "1990-05-01")
        try {
            val read = get(ConciergeApplication.getRestService().getCalendarSingleEvent("9999"))
            // DateTime without a zone uses the default zone, so the zoneless start must be read as
            // local time.
            assertEquals(DateTime(2026, 12, 17, 10, 30), read.startDateTime)
            // Joda's equals compares the zone as well as the instant, so the end must keep the
            // +01:00 offset, not just match 11:00 UTC.
            assertEquals(DateTime(2026, 12, 17, 12, 0, DateTimeZone.forOffsetHours(1)), read.endDateTime)
            // A date-only birth date must be read as midnight in the default zone.
            assertEquals(DateTime(1990, 5, 1, 0, 0), get(ConciergeApplication.getPmsRestService().getGuestProfile(GuestProfileDetailsData("G1"))).birthDate)
        } finally {
            store.list("events").remove(event)
            profile.add("BirthDate", birth)
        }
    }

    @Test
    fun brandColorMissingOrUnreadableTakesTheFallback() {
        val brand = BrandMapper.map(BrandResponse(1, null, null, null, "nonsense", "#00ff00", null, null))
        // With no action and with Bill alike, the mapper returns the passed fallback 7, so this
        // brand gives no usable color for either.
        assertEquals(7, BrandColorMapper.mapBrandActionColor(brand, null, 7))
        assertEquals(7, BrandColorMapper.mapBrandActionColor(brand, DashboardAction.Bill, 7))
    }
}
