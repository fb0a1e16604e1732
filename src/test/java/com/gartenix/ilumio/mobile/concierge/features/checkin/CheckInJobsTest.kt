package com.gartenix.ilumio.mobile.concierge.features.checkin

import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider
import com.gartenix.ilumio.mobile.concierge.features.bill.dialogs.BillDialog
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData
import com.gartenix.ilumio.mobile.concierge.features.reservationpreview.ReservationPreviewFragment
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInTypeSelectionHelper
import com.gartenix.tac.mobile.concierge.StandIn
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs of issue 7 from the app's sign-in on, against the stand-in hotel server. */
@RunWith(RobolectricTestRunner::class)
class CheckInJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandIn.server
        }
    }

    private fun signIn(surname: String, reservation: String): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val guest = SignInProvider.SignInCredentials().apply {
            login = surname
            reservationId = reservation
            pmsResortId = "SEA"
            pmsType = SignInTypeSelectionHelper.PmsReservationTypes.RESERVATION
        }
        login.onLoginButtonClicked(LoginCarouselData(false, guest))
        return StandIn.next() as MainActivity
    }

    private fun tapTile(main: MainActivity, tile: String) {
        val screen = main.window.decorView
        StandIn.waitUntil { tile in StandIn.texts(screen) }
        StandIn.tap(screen, tile)
    }

    private fun dialogShows(text: String) =
        StandIn.dialog()?.let { dialog -> StandIn.texts(dialog.window!!.decorView).any { it.contains(text) } } == true

    @Test
    fun checkInRefusesAStayThatArrivesLater() {
        tapTile(signIn("Kovac", "1002"), "Check in")
        StandIn.waitUntil { dialogShows("Check-in is not open yet for your reservation.") }
    }

    @Test
    fun checkInOffersTheCheckInTypes() {
        // The hotel's check-in configuration: both check-in types enabled.
        val provider = HotelSettingsHelper::class.java.getDeclaredField("hotelSettingsProvider").apply { isAccessible = true }
        (provider.get(HotelSettingsHelper.getInstance()) as HotelSettingsProvider).checkInSettings.enabledCheckInTypes =
            listOf(CheckInType.PRE_CHECK_IN, CheckInType.FULL_CHECK_IN)
        val main = signIn("Horvat", "1001")
        tapTile(main, "Check in")
        StandIn.waitUntil { StandIn.texts(main.window.decorView).containsAll(listOf("Pre check-in", "Full check-in")) }
    }

    @Test
    fun billDialogShowsItemsAndTotal() {
        val main = signIn("Horvat", "1001")
        ActionEffect.ShowDialog(BillDialog.newInstance(), main).show()
        StandIn.waitUntil { dialogShows("Room night") && dialogShows("Minibar") && dialogShows("Total:") }
    }

    @Test
    fun reservationPreviewShowsTheStay() {
        val main = signIn("Horvat", "1001")
        assertTrue(ActionEffect.StartFragmentInstance(main, ReservationPreviewFragment.newInstance()).show())
        StandIn.waitUntil { StandIn.texts(main.window.decorView).containsAll(listOf("Seaside Stand-in Hotel", "1001")) }
    }
}
