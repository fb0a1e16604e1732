/*
 * Checks the carousel input pages of MainActivity under Robolectric, with StandIn.server behind
 * the app. Before each test a fresh sign-in sets main. show adds a page and waits until it is
 * visible, and recreate saves the page's state, pops it and rebuilds it from that state. page()
 * finds a visible page nested inside a host's carousel. The tests cover values surviving
 * recreation, typing rules per data type, the searchable country list inside the Adyen check-out,
 * and the document photo step of a full check-in fed with a camera result.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DateDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.QRCodeDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.subtypes.AdyenCheckOutPaymentModel
import com.gartenix.ilumio.mobile.concierge.view.base.QRCodeView
import com.gartenix.tac.mobile.concierge.StandIn
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The carousel's input pages on the main screen that hosts the profile and payment carousels, each
 * keeping its value when it is recreated from its saved state; and the rules each page applies to what is typed.
 */
@RunWith(RobolectricTestRunner::class)
class CarouselJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // StandIn.server is read once before any test. Its value is discarded; only the access
            // matters.
            StandIn.server
        }
    }

    @After
    fun close() = StandIn.closeAll()

    /**
     * Set anew by signIn before each test, so no test sees another test's activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = (StandIn.signIn() as MainActivity).also { StandIn.see(it, "Messages") }
    }

    /**
     * It returns the same page so calls can be chained. The wait makes sure the page's view exists
     * before at() uses requireView.
     */
    private fun <T : BaseFragment> show(page: T): T {
        main.showFragment(page, false)
        StandIn.waitUntil { page.view?.isShown == true }
        return page
    }

    /** The page is saved and built again from its saved state, as a pager or a recreated screen does. */
    private fun <T : BaseFragment> recreate(page: T): T {
        // The state has to be saved while the page is still added to its manager, which is why
        // this comes before the pop.
        val state = page.parentFragmentManager.saveFragmentInstanceState(page)
        main.supportFragmentManager.popBackStackImmediate() // the app would reuse a page with the same arguments
        // Ten rounds, each sleeping 50 ms of real time and advancing the main looper by 100 ms,
        // add up to about 0.5 s real and 1 s looper time.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } // a closed host finishes its work
        @Suppress("UNCHECKED_CAST")
        val again = page.javaClass.newInstance() as T
        again.arguments = page.arguments
        // setInitialSavedState only takes effect before the fragment is added, so it must run
        // before show.
        again.setInitialSavedState(state)
        return show(again)
    }

    /**
     * requireView throws if the page has no view yet.
     */
    private fun <T : View> BaseFragment.at(id: Int): T = requireView().findViewById(id)

    /** The page of [type] a host's carousel shows. */
    private fun <T : BaseFragment> page(type: Class<T>, under: FragmentManager = main.supportFragmentManager): T? =
        under.fragments.firstNotNullOfOrNull { if (type.isInstance(it) && it.view?.isShown == true) type.cast(it) else page(type, it.childFragmentManager) }

    @Test
    fun inputPagesKeepTheirValuesThroughARecreation() {
        val text = show(EditTextDataInputFragment.newInstance(DataInputDescriptor("name", "", "Name", "Name", false)))
        text.at<EditText>(R.id.et_data_input).setText("Ana")
        assertEquals("Ana", recreate(text).at<EditText>(R.id.et_data_input).text.toString())

        val birth = DateTime(1990, 5, 17, 0, 0)
        val date = show(DateDataInputFragment.newInstance(DateDataInputDescriptor("birth", birth, "Birth date", "Birth date", false, null, null)))
        // The date's display format is not asserted, only that some text is shown and that it is
        // the same after recreation.
        val shown = date.at<EditText>(R.id.et_data_input).text.toString()
        assertTrue(shown.isNotEmpty())
        assertEquals(shown, recreate(date).at<EditText>(R.id.et_data_input).text.toString())

        val spinner = show(SpinnerDataInputFragment.newInstance(SpinnerDataInputDescriptor("country", "HR", "Country", "Country",
                false, listOf("HR", "DE"), listOf("Croatia", "Germany"), "Country")))
        // The stored value HR is shown through the parallel lists as its label, Croatia.
        assertEquals("Croatia", recreate(spinner).at<TextView>(R.id.sp_data_input).text.toString())

        val consent = show(SingleChoiceDataInputFragment.newInstance(DataInputDescriptor("marketing", "false", "I agree", "I agree", false)))
        // The initial value is "false", so one click makes the box checked, which must survive
        // recreation.
        consent.at<CheckBox>(R.id.cb_data_input_marketing).performClick()
        assertTrue(recreate(consent).at<CheckBox>(R.id.cb_data_input_marketing).isChecked)

        val qr = show(QRCodeFragment.newInstance(QRCodeDescriptor("key", "ROOM-1001")))
        // Only the presence of a drawable is checked, not what the code encodes.
        assertNotNull(recreate(qr).at<QRCodeView>(R.id.qr_code).drawable)

        val readOnly = show(ReadOnlyDataCarouselFragment.newInstance("Room", "1001"))
        assertEquals("1001", recreate(readOnly).at<TextView>(R.id.value).text.toString())

        val option = show(TextSelectableOptionFragment.newInstance(0, "Pre check-in", false))
        assertEquals("Pre check-in", recreate(option).at<TextView>(R.id.carousel_selectable_text).text.toString())
    }

    @Test
    fun inputPagesValidateWhatIsTyped() {
        val cvv = show(EditTextDataInputFragment.newInstance(DataInputDescriptor("cvv", "", "CVV", "CVV", false, DataInputDescriptor.DataType.CVV)))
        cvv.at<EditText>(R.id.et_data_input).setText("12345")
        // For the CVV type, five typed digits are cut to four: "12345" becomes "1234".
        assertEquals("1234", cvv.at<EditText>(R.id.et_data_input).text.toString())
        val again = recreate(cvv).at<EditText>(R.id.et_data_input)
        // The number input type and the four-digit cap both hold on the rebuilt page: "98765"
        // becomes "9876".
        assertEquals(InputType.TYPE_CLASS_NUMBER, again.inputType)
        again.setText("98765")
        assertEquals("9876", again.text.toString())

        val email = show(EditTextDataInputFragment.newInstance(DataInputDescriptor("email", "", "E-mail", "E-mail", false, DataInputDescriptor.DataType.EMAIL)))
        // An e-mail field gets the text class with the e-mail address variation, combined with a
        // bitwise or.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.at<EditText>(R.id.et_data_input).inputType)

        val fixed = show(EditTextDataInputFragment.newInstance(DataInputDescriptor("room", "1001", "Room", "Room", true)))
        // With the last descriptor argument true, the field is shown disabled.
        assertFalse(fixed.at<EditText>(R.id.et_data_input).isEnabled)
    }

    @Test
    fun searchSpinnerPagePicksTheCountryOfTheAdyenCheckOut() {
        val host = show(AdyenCheckOutPaymentFragment.newInstance(AdyenCheckOutPaymentModel().apply { transactionAmount = 279.0 }) as AdyenCheckOutPaymentFragment)
        // Moves the host's carousel to index 1, where the search-spinner page is expected.
        host.adyenCarouselView.setCurrentIndex(1)
        // The page is a nested child of the host's carousel, so it is found through page() and not
        // through the host's own view.
        val page = page(SearchSpinnerDataInputFragment::class.java)!!
        // A single ACTION_UP touch at 0,0 on the field opens the search dialog.
        page.at<TextView>(R.id.sp_data_input).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        StandIn.waitUntil { StandIn.dialog()?.findViewById<ListView>(R.id.dialog_search_list_view)?.adapter != null }
        val list = StandIn.dialog()!!.findViewById<ListView>(R.id.dialog_search_list_view)
        // This looks up the index whose adapter item equals "HR"; first throws if no item matches.
        // The selected value then shows on the field and survives recreation.
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == "HR" }, 0)
        assertEquals("HR", page.at<TextView>(R.id.sp_data_input).text.toString())
        assertEquals("HR", recreate(page).at<TextView>(R.id.sp_data_input).text.toString())
    }

    @Test
    fun photoPageTakesTheDocumentPhotoOfAFullCheckIn() {
        // Reflection reads the private hotelSettingsProvider field of the singleton, so the
        // settings below change the object the app reads.
        val hotel = HotelSettingsHelper::class.java.getDeclaredField("hotelSettingsProvider").apply { isAccessible = true }
            .get(HotelSettingsHelper.getInstance()) as HotelSettingsProvider
        hotel.logicSettings.isCheckInEnabled = true
        hotel.checkInSettings.enabledCheckInTypes = listOf(CheckInType.FULL_CHECK_IN)
        // The camera permission is granted before the flow starts, so the photo step can start the
        // camera intent directly.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        ActionEffect.StartFragmentInstance(main, CheckInFlowFragment.newInstance(), true).show()
        // The taps follow the flow's order, and each tap waits for its text to show first.
        listOf("Next", "Take a photo of your identity document").forEach {
            StandIn.see(main, it)
            StandIn.tap(main.window.decorView, it)
        }
        val camera = shadowOf(main).nextStartedActivityForResult.intent // the camera app hands back its picture
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // A 64 by 48 bitmap under the "data" extra is handed back as the camera's result for that
        // intent.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)))
        StandIn.waitUntil { page(PhotoDataInputFragment::class.java)?.at<ImageView>(R.id.photo)?.drawable != null }
        val photo = recreate(page(PhotoDataInputFragment::class.java)!!)
        assertNotNull(photo.at<ImageView>(R.id.photo).drawable)
        // Once a photo is set, the hint is hidden, and it stays hidden on the rebuilt page.
        assertFalse(photo.at<TextView>(R.id.hint).isShown)
    }
}
