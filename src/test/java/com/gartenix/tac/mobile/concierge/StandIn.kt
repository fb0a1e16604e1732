package com.gartenix.tac.mobile.concierge

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.hotelserver.HotelServer
import java.time.Duration

/**
 * Test support: the stand-in hotel server with the app's base-URL settings pointed at it (set before
 * Robolectric creates TacApplication), and the steps the app's screens take in their own time.
 */
object StandIn {
    val server: HotelServer by lazy {
        HotelServer.start(0).also {
            System.setProperty("tac.restUrl", it.url())
            System.setProperty("tac.socketIOUrl", it.socketUrl())
            System.setProperty("tac.lucidPayUrl", it.lucidPayUrl())
        }
    }

    /** Runs the main looper (and its clock) until [done] holds; the app's Rx work runs on its own threads meanwhile. */
    fun waitUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Waits for the activity the app starts next and creates it as Android would. */
    fun next(seconds: Long = 20): Activity {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: android.content.Intent? = null
        waitUntil(seconds) { intent = app.nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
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

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts a user sees on [view], top to bottom. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
