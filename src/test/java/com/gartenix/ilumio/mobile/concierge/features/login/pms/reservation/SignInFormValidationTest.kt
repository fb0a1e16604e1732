package com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginRequestEvent
import com.gartenix.ilumio.mobile.concierge.features.login.global.DateSignInEditText
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The sign-in form rules: the first empty field is named and nothing is sent; check-out dates outside the bounds are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInFormValidationTest {

    class Host : AppCompatActivity(), CarouselFragment.CarouselFragmentsListener {
        val sent = mutableListOf<InputDescriptor>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun onCarouselDataChange(inputDescriptor: InputDescriptor) {
            sent += inputDescriptor
        }
        override fun onCarouselDataFinish() {}
    }

    @Test
    fun emptyFieldsAreRefusedOneAtATime() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = PMSSignInFormCarouselOptionFragment.newInstance("SEA")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        LoginRequestEvent().post()
        assertEquals(host.getString(R.string.login_last_name_is_empty), ShadowToast.getTextOfLatestToast())
        page.lastName.setText(" Horvat ")
        LoginRequestEvent().post()
        assertEquals(host.getString(R.string.login_reservation_number_is_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(host.sent.isEmpty())

        page.reservationNumber.setText("1001")
        LoginRequestEvent().post()
        val credentials = (host.sent.single() as LoginCarouselData).signInCredentials
        assertEquals(listOf("Horvat", "1001", "SEA"), listOf(credentials.login, credentials.reservationId, credentials.pmsResortId))
    }

    @Test
    fun aDateBeforeTheMinimumGetsTheMinimumMessage() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val field = DateSignInEditText(host)
        val checkIn = DateTime(2030, 6, 10, 0, 0)
        assertFalse(field.isDateValid(checkIn.minusDays(1), null, "10/06/2030"))
        assertEquals(host.getString(R.string.date_edit_text_min_date_selected), ShadowToast.getTextOfLatestToast())
        assertFalse(field.isDateValid(checkIn.plusDays(1), "10/06/2030", null))
        assertEquals(host.getString(R.string.date_edit_text_max_date_selected), ShadowToast.getTextOfLatestToast())
        assertTrue(field.isDateValid(checkIn, "10/06/2030", "10/06/2030"))
    }
}
