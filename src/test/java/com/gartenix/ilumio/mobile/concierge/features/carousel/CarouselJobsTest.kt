package com.gartenix.ilumio.mobile.concierge.features.carousel

import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DateDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.QRCodeDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.messages.SignedInGuest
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

/**
 * Issue 6 job 5: the carousel's input pages on the main screen that hosts the profile and payment carousels, each
 * keeping its value when it is recreated from its saved state; and the rules each page applies to what is typed.
 */
@RunWith(RobolectricTestRunner::class)
class CarouselJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandIn.server
        }
    }

    @After
    fun close() = StandIn.closeAll()

    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = SignedInGuest.main()
    }

    private fun <T : BaseFragment> show(page: T): T {
        main.showFragment(page, false)
        StandIn.waitUntil { page.view?.isShown == true }
        return page
    }

    /** The page is saved and built again from its saved state, as a pager or a recreated screen does. */
    private fun <T : BaseFragment> recreate(page: T): T {
        val state = main.supportFragmentManager.saveFragmentInstanceState(page)
        main.supportFragmentManager.popBackStackImmediate() // the app would reuse a page with the same arguments
        @Suppress("UNCHECKED_CAST")
        val again = page.javaClass.newInstance() as T
        again.arguments = page.arguments
        again.setInitialSavedState(state)
        return show(again)
    }

    private fun <T : View> BaseFragment.at(id: Int): T = requireView().findViewById(id)

    @Test
    fun inputPagesKeepTheirValuesThroughARecreation() {
        val text = show(EditTextDataInputFragment.newInstance(DataInputDescriptor("name", "", "Name", "Name", false)))
        text.at<EditText>(R.id.et_data_input).setText("Ana")
        assertEquals("Ana", recreate(text).at<EditText>(R.id.et_data_input).text.toString())

        val birth = DateTime(1990, 5, 17, 0, 0)
        val date = show(DateDataInputFragment.newInstance(DateDataInputDescriptor("birth", birth, "Birth date", "Birth date", false, null, null)))
        val shown = date.at<EditText>(R.id.et_data_input).text.toString()
        assertTrue(shown.isNotEmpty())
        assertEquals(shown, recreate(date).at<EditText>(R.id.et_data_input).text.toString())

        val spinner = show(SpinnerDataInputFragment.newInstance(SpinnerDataInputDescriptor("country", "HR", "Country", "Country",
                false, listOf("HR", "DE"), listOf("Croatia", "Germany"), "Country")))
        assertEquals("Croatia", recreate(spinner).at<TextView>(R.id.sp_data_input).text.toString())

        val consent = show(SingleChoiceDataInputFragment.newInstance(DataInputDescriptor("marketing", "false", "I agree", "I agree", false)))
        consent.at<CheckBox>(R.id.cb_data_input_marketing).performClick()
        assertTrue(recreate(consent).at<CheckBox>(R.id.cb_data_input_marketing).isChecked)

        val qr = show(QRCodeFragment.newInstance(QRCodeDescriptor("key", "ROOM-1001")))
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
        assertEquals("1234", cvv.at<EditText>(R.id.et_data_input).text.toString())
        val again = recreate(cvv).at<EditText>(R.id.et_data_input)
        assertEquals(InputType.TYPE_CLASS_NUMBER, again.inputType)
        again.setText("98765")
        assertEquals("9876", again.text.toString())

        val email = show(EditTextDataInputFragment.newInstance(DataInputDescriptor("email", "", "E-mail", "E-mail", false, DataInputDescriptor.DataType.EMAIL)))
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.at<EditText>(R.id.et_data_input).inputType)

        val fixed = show(EditTextDataInputFragment.newInstance(DataInputDescriptor("room", "1001", "Room", "Room", true)))
        assertFalse(fixed.at<EditText>(R.id.et_data_input).isEnabled)
    }
}
