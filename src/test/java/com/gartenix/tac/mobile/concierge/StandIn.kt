package com.gartenix.tac.mobile.concierge

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionHelper
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.hotelserver.HotelServer
import java.time.Duration

/**
 * Test support: the stand-in hotel server with the app's base-URL settings pointed at it (set before
 * Robolectric creates TacApplication), and the steps the app's screens take in their own time.
 */
object StandIn {
    val server: HotelServer by lazy {
        // The hotel and this JVM keep a zone where it is late morning now, so that no test's day crosses midnight.
        val offset = (10 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour).let { if (it < -12) it + 24 else it }
        val zone = if (offset == 0) "Etc/GMT" else "Etc/GMT" + (if (offset > 0) "-" else "+") + Math.abs(offset)
        System.setProperty("user.timezone", zone)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(zone))
        HotelServer.start(0).also {
            it.store().list("hotels")[0].asJsonObject.apply { addProperty("timezone", zone); addProperty("utc_offset", offset * 60) }
            System.setProperty("tac.restUrl", it.url())
            System.setProperty("tac.socketIOUrl", it.socketUrl())
            System.setProperty("tac.lucidPayUrl", it.lucidPayUrl())
        }
    }

    /** Runs the main looper (and its clock) until [done] holds; the app's Rx work runs on its own threads meanwhile. */
    fun waitUntil(seconds: Long = 40, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Creates and shows [type] as Android would; [closeAll] destroys it after the test. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The controller of [activity], which [open] or [next] opened, to take it through its lifecycle. */
    fun controller(activity: Activity): ActivityController<*> = opened.first { it.get() === activity }

    /** Waits for the activity the app starts next and opens it. */
    fun next(seconds: Long = 40): Activity {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: Intent? = null
        waitUntil(seconds) { intent = app.nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Destroys the activities a test opened. The app's classes keep their static state from test to test
     * (as a process does), so dialogs and screens left open would still count as shown in the next test.
     */
    fun closeAll() {
        shadowOf(Looper.getMainLooper()).idle()
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Taps the view showing [text] (or the clickable view around it), as a user would. */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" on the screen: ${texts(root)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Signs a guest in with the reservation as the sign-in form does (the seed hotel's guest unless told). */
    fun signIn(surname: String = "Horvat", reservation: String = "1001"): Activity {
        open(LoginActivity::class.java).onLoginButtonClicked(LoginCarouselData(false, SignInProvider.SignInCredentials().apply {
            login = surname
            reservationId = reservation
            pmsResortId = "SEA"
            pmsType = SignInTypeSelectionHelper.PmsReservationTypes.RESERVATION
        }))
        return pickHotel()
    }

    /** After a sign-in the hotels are not loaded yet, so the app asks for the hotel first (tapped, then "Select"); it then opens the main screen. */
    fun pickHotel(): Activity {
        val hotels = next().window.decorView
        waitUntil { "Seaside Stand-in Hotel" in texts(hotels) }
        tap(hotels, "Seaside Stand-in Hotel")
        waitUntil { "Select" in texts(hotels) }
        tap(hotels, "Select")
        return next()
    }

    /** Waits until [screen] shows [text]; if it never does, says what the screen, a dialog and a toast show instead. */
    fun see(screen: Activity, text: String) = try { waitUntil { text in texts(screen.window.decorView) } } catch (e: IllegalStateException) {
        throw IllegalStateException("no \"$text\" but ${texts(screen.window.decorView)}, dialog ${dialog()?.let { texts(it.window!!.decorView) }}, toast ${ShadowToast.getTextOfLatestToast()}", e)
    }

    /** Waits until [screen] shows [text], then taps it. */
    fun tap(screen: Activity, text: String) {
        see(screen, text)
        tap(screen.window.decorView, text)
    }

    fun dialogShows(text: String) = dialog()?.let { texts(it.window!!.decorView).any { line -> text in line } } == true

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts a user sees on [view], top to bottom. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
