/*
 * Drives the signed-in MainActivity under Robolectric, tapping by visible text through StandIn,
 * for several jobs: the PDF viewer, the wake-up order form, the music player and server-sent
 * adverts. The class setup marks the store's first reservation CHECKED_IN for every test, and
 * StandIn.closeAll runs after each test. Adverts are added to the store's campaigns list and
 * announced by a CONTENT_CHANGED push; the tests then look for the dialog or count the scheduled
 * alarms. Robolectric shadows fill the gaps: the main looper is idled by hand, media info is
 * registered before playback and the player service is bound by name.
 */
package com.gartenix.ilumio.mobile.concierge.features

import android.app.AlarmManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.features.instant_advert.InstantAdvertDialogFragment
import com.gartenix.ilumio.mobile.concierge.features.musicplayer.MusicPlayerChannelsFragment
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerService
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog
import com.gartenix.ilumio.mobile.concierge.view.picker.DatePickerView
import com.gartenix.ilumio.mobile.concierge.view.picker.TimePickerView
import com.gartenix.tac.mobile.concierge.StandIn
import com.gartenix.tac.mobile.concierge.StandIn.see
import com.google.gson.JsonParser
import es.voghdev.pdfviewpager.library.PDFViewPager
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import standin.hotelserver.HotelServer
import java.io.File

/** Jobs on the signed-in main screen: PDF viewer, wake-up request, music player, scratch card. */
@RunWith(RobolectricTestRunner::class)
class MediaAndRequestsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            val store = StandIn.server.store()
            // The guest is checked in (the wake-up order is for checked-in guests only).
            store.list("reservations")[0].asJsonObject.addProperty("ResvStatus", "CHECKED_IN")
        }
    }

    @After
    fun close() = StandIn.closeAll()

    /**
     * The cast requires StandIn.signIn to end on MainActivity; any other screen fails with a
     * ClassCastException.
     */
    private fun main() = StandIn.signIn() as MainActivity

    @Test
    fun infoPagePdfActionLoadsThePdfIntoTheViewer() {
        val main = main()
        StandIn.tap(main, "Hotel")
        StandIn.tap(main, "Restaurant")
        StandIn.tap(main, "Wine list")
        // The pager gets the downloaded file; Robolectric has no PDF engine, so the pages themselves are not drawn here.
        StandIn.waitUntil { main.findViewById<PDFViewPager>(R.id.pdfviewpager)?.adapter != null }
        // Compares the bundled resource with the file in cacheDir as text, so the app must save
        // the download there under the same name.
        assertEquals(HotelServer::class.java.getResource("wine-list.pdf")!!.readText(), File(main.cacheDir, "wine-list.pdf").readText())
        // The empty-PDF text stays hidden once a file is loaded.
        assertFalse(main.findViewById<View>(R.id.textview_empty_pdf).isShown)
    }

    @Test
    fun wakeUpRequestIsRefusedOutsideTheRangeAndStoredInside() {
        val main = main()
        StandIn.tap(main, "Services")
        StandIn.tap(main, "Wake-up call")
        see(main, "ORDER")
        StandIn.tap(main.window.decorView, "ORDER")
        // The order button is only used once it is shown.
        StandIn.waitUntil { main.findViewById<View>(R.id.wake_up_service_order_btn)?.isShown == true }
        val (time, order, from) = Triple(main.findViewById<TimePickerView>(R.id.time), main.findViewById<View>(R.id.wake_up_service_order_btn), main.findViewById<DatePickerView>(R.id.from_date))
        time.onTimeSelected(0, 0) // today, before now: refused, nothing sent
        order.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the button takes clicks again once the main thread has run
        // The expected toast is the validation message filled with the from picker's since-to-till
        // range.
        assertEquals(main.getString(R.string.date_time_picker_validation_message, DateTimeUtils.formatDateRange(from.since, from.till)), ShadowToast.getTextOfLatestToast())
        val tomorrow = DateTime.now().plusDays(1)
        // Both pickers are set to tomorrow and the time to 07:00, which lies inside the range.
        listOf(from, main.findViewById<DatePickerView>(R.id.to_date)).forEach { it.setValue(tomorrow) }
        time.onTimeSelected(7, 0)
        order.performClick()
        StandIn.waitUntil { main.supportFragmentManager.fragments.any { it is CommonSuccessDialog } }
        // Exactly one request is stored, so the refused order added none.
        assertEquals(1, StandIn.server.store().list("wake_up_requests").size())
    }

    @Test
    fun musicPlayerGoesFromChannelsToPlaylistsToThePlayingSong() {
        val main = main()
        // Nothing in the app opens the channels screen; it is shown here the way the main screen shows a fragment.
        main.showFragment(MusicPlayerChannelsFragment.newInstance(), false)
        see(main, "Lounge")
        StandIn.tap(main.window.decorView, "Lounge")
        see(main, "Morning")
        // Registers a 60000 ms duration, with no preparation delay, for the first song's URL; this
        // is why "01:00" shows below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandIn.server.url() + "/music/1.mp3"), ShadowMediaPlayer.MediaInfo(60000, 0))
        // Android starts the player service and hands it over by its name, as Robolectric does not by itself.
        val player = Robolectric.buildService(MediaPlayerService::class.java).create().startCommand(0, 1).get()
        shadowOf(main.application).setComponentNameAndServiceForBindService(ComponentName(main, MediaPlayerService::class.java), player.onBind(null))
        StandIn.tap(main.window.decorView, "Morning")
        see(main, "01:00") // the first song is loaded, paused
        main.findViewById<View>(R.id.play_btn).performClick()
        // Playback counts as started once the pause button shows.
        StandIn.waitUntil { main.findViewById<View>(R.id.pause_btn)?.isShown == true }
    }

    @Test
    fun scratchOfferFromTheServerShowsTheScratchCard() {
        val main = main()
        StandIn.server.store().list("campaigns").add(JsonParser.parseString(
            """{"id": 7, "title": {"en": "Free drink"}, "body": {"en": "Scratch to win"}, "image_urls": ["@server/none.png"],
               "updated_at": "${DateTime.now()}", "dates": ["${DateTime.now()}"], "category": "SCRATCH_OFFER"}"""))
        // The server tells the app its adverts changed; the app fetches them and shows today's scratch offer.
        val changed = JsonParser.parseString("""{"content_type": "ADVERTISING_MESSAGE"}""")
        // The push is retried until the store's push call returns more than zero.
        StandIn.waitUntil { StandIn.server.store().push(LoginLogoutHelper.getInstance().token, "CONTENT_CHANGED", changed) > 0 }
        StandIn.waitUntil { main.supportFragmentManager.fragments.any { it is InstantAdvertDialogFragment } }
        val card = main.supportFragmentManager.fragments.first { it is InstantAdvertDialogFragment }
        // The dialog's view must show the campaign's title.
        assertTrue("Free drink" in StandIn.texts(card.requireView()))
    }

    @Test
    fun advertsForTheSameTimeEachGetTheirAlarm() {
        val main = main()
        val at = DateTime.now().plusDays(1)
        // Adverts 21 and 22 get the same single date, one day from now.
        for (id in 21..22) StandIn.server.store().list("campaigns").add(JsonParser.parseString(
            """{"id": $id, "title": {"en": "Offer $id"}, "body": {"en": "Tomorrow"}, "updated_at": "${DateTime.now()}", "dates": ["$at"], "category": "SPECIAL_OFFER"}"""))
        val changed = JsonParser.parseString("""{"content_type": "ADVERTISING_MESSAGE"}""")
        StandIn.waitUntil { StandIn.server.store().push(LoginLogoutHelper.getInstance().token, "CONTENT_CHANGED", changed) > 0 }
        // Waits until advert 22 is stored before counting alarms.
        StandIn.waitUntil { MessagesManager.getInstance().getAdvert(22) != null }
        // Exactly two alarms must trigger at the adverts' shared instant, one per advert, so
        // neither advert's alarm replaces the other's.
        assertEquals(2, shadowOf(main.application.getSystemService(AlarmManager::class.java)).scheduledAlarms.count { it.triggerAtMs == at.millis })
    }
}
