/*
 * Drives the loyalty module through its screens under Robolectric, against the StandIn server.
 * Each test signs a guest in with StandIn.signIn(), opens loyalty from the sidebar and then
 * clicks, types and waits on real views. Wizard steps are told apart by the fragment class shown
 * in R.id.fragment_container. The outcomes are checked both on screen and in the records the
 * server keeps in StandIn.server.store(). The server is touched once per class, and
 * StandIn.closeAll() runs after every test.
 */
package com.gartenix.atp.mobile.loyalty

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment
import com.gartenix.atp.mobile.loyalty.features.dashboard.LinkedLoyaltyDashboardFragment
import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsActivity
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment
import com.gartenix.ilumio.mobile.concierge.features.webview.WebViewFragment
import com.gartenix.ilumio.mobile.concierge.ui.phoneNumber.PhoneNumberInput
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView
import com.gartenix.tac.mobile.concierge.StandIn
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The loyalty module: each job from the app's loyalty entry on, against the stand-in server's LucidPay and loyalty CMS. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class LoyaltyJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The value is discarded; reading the property is all this hook does, and it happens
            // once before the first test of the class.
            StandIn.server
        }
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun close() = StandIn.closeAll()

    /** A signed-in guest opens the loyalty programme from the main screen's sidebar. */
    private fun openLoyalty(main: Activity = StandIn.signIn()): Activity {
        // Robolectric queues every started activity; clearing the queue leaves only the starts
        // that follow the sidebar tap.
        shadowOf(main.application).clearNextStartedActivities() // the hotel pick's other start of the main screen
        click(main, R.id.sidebar_button)
        val drawer = main.findViewById<DrawerLayout>(R.id.container_drawer)
        // DrawerLayout advances its settle animation in computeScroll(), so calling it on each
        // poll moves the drawer open without frame callbacks until the Loyalty entry's text is
        // present.
        StandIn.waitUntil { drawer.computeScroll(); "Loyalty" in StandIn.texts(main.window.decorView) }
        StandIn.tap(main.window.decorView, "Loyalty")
        // The activity that the Loyalty tap launched: the activation wizard for a new guest.
        return StandIn.next()
    }

    /**
     * Null until a fragment has been added to the container.
     */
    private fun shown(a: FragmentActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * isInstance is false for null, so this also waits for the very first fragment to appear.
     */
    private fun step(a: FragmentActivity, type: Class<*>) = StandIn.waitUntil { type.isInstance(shown(a)) }

    /**
     * setText fires the field's TextWatchers, as typing would.
     */
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun click(a: Activity, id: Int) {
        // A missing id gives a null view and a NullPointerException here.
        a.findViewById<View>(id).performClick()
    }

    /** Taps the OK button of the dialog that shows [message]. */
    private fun confirm(message: String, button: String? = null) {
        // Waits until a dialog exists whose window contains message as a substring of any text.
        StandIn.waitUntil { StandIn.dialog()?.let { d -> StandIn.texts(d.window!!.decorView).any { message in it } } == true }
        val window = StandIn.dialog()!!.window!!.decorView
        // With no button label the dialog is only dismissed, so none of its button handlers runs;
        // with a label, that text is tapped.
        if (button != null) StandIn.tap(window, button) else StandIn.dialog()!!.dismiss()
    }

    /** Taps the item [text] inside the view [id] (tab bar, sidebar, tile list), shown or not, once it is there. */
    private fun tapIn(a: Activity, id: Int, text: String) {
        // Depth-first search in child order that returns the first TextView whose whole text
        // equals the label.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var found: View? = null
        // The lambda stores the hit in found, so the search is repeated on each poll until the
        // item has been laid out.
        StandIn.waitUntil { found = find(a.findViewById(id)); found != null }
        var view = found!!
        // Labels are often not clickable themselves, so this climbs to the nearest clickable
        // ancestor, such as a tab or a row.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /**
     * Substring match against every text in the window.
     */
    private fun see(a: Activity, text: String) = StandIn.waitUntil { StandIn.texts(a.window.decorView).any { text in it } }

    /** Phone and e-mail steps of the wizard; ends on the step the server's answer leads to. */
    private fun phoneAndEmail(a: FragmentActivity, phone: String, email: String) {
        step(a, AtlantisLoyaltyPhoneFragment::class.java)
        a.findViewById<PhoneNumberInput>(R.id.ll_number_input_line).setPhoneNumber(phone)
        // No wait after this click, so the caller waits for whatever step the server's answer
        // leads to.
        click(a, R.id.btn_next_step)
        step(a, AtlantisLoyaltyEmailFragment::class.java)
        type(a, R.id.et_email_address, email)
        click(a, R.id.btn_next_step)
    }

    /** The seed member signs in with the code the server sends to the phone (its last 4 digits). */
    private fun signedInMember(main: Activity = StandIn.signIn()): AtlantisLoyaltyActivity {
        // Signing in goes through the same phone and e-mail wizard as sign-up; only the one-time
        // code step differs.
        val wizard = openLoyalty(main) as FragmentActivity
        click(wizard, R.id.btn_loyalty_sign_in)
        phoneAndEmail(wizard, "500000001", "anna@guest.example")
        step(wizard, AtlantisLoyaltyOTPFragment::class.java)
        type(wizard, R.id.et_verification_code_input, "0001")
        click(wizard, R.id.btn_next_step)
        val home = StandIn.next() as AtlantisLoyaltyActivity
        // Waits for both the dashboard fragment and a filled bottom menu, because the menu labels
        // arrive after the fragment appears.
        StandIn.waitUntil { shown(home) is LoyaltyDashboardFragment && StandIn.texts(home.findViewById(R.id.bottom_menu)).isNotEmpty() }
        return home
    }

    @Test
    fun signUpOfANewMemberWithTheOneTimeCode() {
        val wizard = openLoyalty() as FragmentActivity
        // A guest with no membership lands in the activation wizard, not the loyalty home.
        assertTrue(wizard is AtlantisLoyaltyActivationActivity)

        click(wizard, R.id.terms_and_conditions_navigation)
        val terms = StandIn.next()
        assertTrue(terms is TermsAndConditionsActivity)

        click(wizard, R.id.btn_loyalty_sign_in)
        step(wizard, AtlantisLoyaltyPhoneFragment::class.java)
        // Only four digits, so the phone step shows its validation hint and stays on that step.
        wizard.findViewById<PhoneNumberInput>(R.id.ll_number_input_line).setPhoneNumber("5012")
        click(wizard, R.id.btn_next_step)
        assertEquals(View.VISIBLE, wizard.findViewById<View>(R.id.uiPhoneInputValidationHint).visibility)
        assertTrue(shown(wizard) is AtlantisLoyaltyPhoneFragment)
        // Pops the phone step so the sign-in button is on screen again.
        wizard.supportFragmentManager.popBackStackImmediate()

        click(wizard, R.id.btn_loyalty_sign_in)
        phoneAndEmail(wizard, "501234567", "anna@guest.example")
        // The e-mail belongs to the seed member, so the server's answer is a dialog; after it the
        // e-mail step is still shown.
        confirm("another phone number")
        type(wizard, R.id.et_email_address, "new.member@guest.example")
        click(wizard, R.id.btn_next_step)
        // An unknown e-mail leads on to the name step of a full sign-up.
        step(wizard, AtlantisLoyaltyNameFragment::class.java)

        type(wizard, R.id.et_first_name_input, "Iva")
        type(wizard, R.id.et_family_name_input, "Kos")
        click(wizard, R.id.btn_next_step)
        // Without the terms checkbox ticked, the name step refuses to advance.
        assertTrue(shown(wizard) is AtlantisLoyaltyNameFragment)
        click(wizard, R.id.checkbox_terms_acceptance)
        click(wizard, R.id.btn_next_step)
        step(wizard, AtlantisLoyaltyBirthDateFragment::class.java)

        // Delivers a picker result straight to the step: request code 6, resultCode -1
        // (Activity.RESULT_OK), birth date 1995-03-14.
        shown(wizard)!!.onActivityResult(6, -1, Intent().putExtra("dateValue", DateTime(1995, 3, 14, 0, 0)))
        click(wizard, R.id.et_loyalty_birth_day) // the picker opens on the field's date, in the middle of its wheels
        // Reads the centre row of a wheel once it has a height: row = (scrollY + h/2) / (h/3), for
        // three rows shown. For example, h = 300 and scrollY = 1200 give (1200 + 150) / 100 = 13.
        // Null before layout keeps the wait polling.
        fun middle(id: Int) = StandIn.dialog()?.findViewById<WheelView>(id)?.takeIf { it.height > 0 }
            ?.let { w -> ((w.getChildAt(0) as ViewGroup).getChildAt((w.scrollY + w.height / 2) / (w.height / 3)) as TextView).text.toString() }
        // Order of the wheels: day, month name, year.
        StandIn.waitUntil { listOf(R.id.wheel_primary, R.id.wheel_secondary, R.id.wheel_tertiary).map(::middle) == listOf("14", "March", "1995") }
        StandIn.tap(StandIn.dialog()!!.window!!.decorView, "Save")
        click(wizard, R.id.cb_loyalty_gender_female)
        click(wizard, R.id.btn_next_step)
        step(wizard, AtlantisLoyaltyOTPFragment::class.java)
        // The server stores the number with the 971 prefix, so 501234567 becomes 971501234567;
        // single() fails if no member or more than one member matches.
        val member = StandIn.server.store().list("members").map { it.asJsonObject }.single { it["phone_number"].asString == "971501234567" }
        assertEquals("Iva", member["first_name"].asString)
        assertEquals("F", member["gender"].asString)
        // startsWith, because the stored value can carry a time part after the date.
        assertTrue(member["birth_date"].asString.startsWith("1995-03-14"))

        type(wizard, R.id.et_verification_code_input, "99")
        click(wizard, R.id.btn_next_step)
        // A two-digit code is rejected on screen by the step's own validation.
        StandIn.waitUntil { wizard.findViewById<View>(R.id.tv_verification_code_validation_error).visibility == View.VISIBLE }
        type(wizard, R.id.et_verification_code_input, "9999")
        click(wizard, R.id.btn_next_step)
        // Four digits that are not the sent code bring the server's Invalid code dialog.
        confirm("Invalid code")

        repeat(3) {
            click(wizard, R.id.tv_verification_code_not_sent)
            confirm("501234567", wizard.getString(R.string.atp_loyalty_signup_resend_otp_dialog_button_text))
            StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == wizard.getString(R.string.atp_loyalty_signup_new_otp_requested) }
            // Resetting the toasts makes the next wait see a new toast rather than the previous
            // one.
            ShadowToast.reset()
        }
        click(wizard, R.id.tv_verification_code_not_sent)
        confirm("501234567", wizard.getString(R.string.atp_loyalty_signup_resend_otp_dialog_button_text))
        // The fourth request in a row ends in a customer service dialog, and its button starts a
        // dial intent.
        confirm(wizard.getString(R.string.atp_loyalty_signup_contact_customer_service_number),
            wizard.getString(R.string.atp_loyalty_signup_contact_customer_service_dialog_button_text))
        assertEquals(Intent.ACTION_DIAL, shadowOf(wizard).nextStartedActivity.action)

        click(wizard, R.id.tv_edit_phone_number)
        // Going back to edit the number and entering it again asks the server for a fresh code.
        phoneAndEmail(wizard, "501234567", "new.member@guest.example")
        step(wizard, AtlantisLoyaltyOTPFragment::class.java)

        // The sent code is the last four digits of the phone number: 501234567 gives 4567.
        type(wizard, R.id.et_verification_code_input, "4567")
        click(wizard, R.id.btn_next_step)
        assertTrue(StandIn.next() is AtlantisLoyaltyActivity)
        // The wizard closes once the loyalty home has started.
        assertTrue(wizard.isFinishing)
    }

    @Test
    fun loyaltyHomeShowsTheBalanceAndTheLinkedDashboards() {
        val home = signedInMember()
        // Bottom menu labels in their order on screen.
        assertEquals(listOf("Explore", "Card", "Offers", "Rewards"), StandIn.texts(home.findViewById(R.id.bottom_menu)))
        // The balance loads after the screen, so this waits for 1245 before checking the tier
        // name.
        StandIn.waitUntil { StandIn.texts(home.findViewById(R.id.balance_widget)).any { "1245" in it } }
        assertTrue("GOLD" in StandIn.texts(home.findViewById(R.id.balance_widget)))

        // Offers here is the dashboard tile inside the fragment, not the bottom menu entry.
        tapIn(home, R.id.fragment_container, "Offers")
        step(home, LinkedLoyaltyDashboardFragment::class.java)
        see(home, "Spa week")
        tapIn(home, R.id.fragment_container, "Spa week")
        // The linked dashboard's Spa week item opens its details, which show the opening hours.
        see(home, "Open 7:00 to 22:00.")
    }

    @Test
    fun memberScreensShowTheAccountOfTheSignedInMember() {
        val home = signedInMember()
        tapIn(home, R.id.bottom_menu, "Card")
        step(home, LoyaltyDiscountFragment::class.java)
        assertTrue(StandIn.texts(home.window.decorView).none { "null" in it }) // no tier shown before the member's data
        see(home, "Hi Anna")
        // The QR code image is drawn only after the member's data has arrived.
        StandIn.waitUntil { home.findViewById<ImageView>(R.id.iv_loyalty_discount_qr_code).drawable != null }

        tapIn(home, R.id.sidebar, "Profile")
        step(home, LoyaltyProfileFragment::class.java)
        see(home, "anna@guest.example")

        tapIn(home, R.id.bottom_menu, "Offers")
        step(home, LoyaltyOffersFragment::class.java)
        see(home, "Silver dinner")
        tapIn(home, R.id.bottom_menu, "Rewards")
        step(home, LoyaltyRewardsFragment::class.java)
        see(home, "Late check-out")

        tapIn(home, R.id.sidebar, "Transactions")
        step(home, LoyaltyTransactionsFragment::class.java)
        see(home, "Restaurant")
        see(home, "Spa")

        tapIn(home, R.id.sidebar, "Preferences")
        step(home, LoyaltyPreferencesFragment::class.java)
        see(home, "Beach Club")
        tapIn(home, R.id.fragment_container, "Beach Club")

        tapIn(home, R.id.sidebar, "Refer a friend")
        step(home, LoyaltyReferFragment::class.java)
        home.findViewById<PhoneNumberInput>(R.id.loyaltyReferPhoneNumberInput).setPhoneNumber("500000001")
        click(home, R.id.loyaltyReferSendButton)
        // The number 500000001 is the seed member's own, so the referral is refused with the
        // generic error and nothing is stored.
        confirm(home.getString(R.string.atp_loyalty_generic_error))
        assertEquals(0, StandIn.server.store().list("referrals").size())
        home.findViewById<PhoneNumberInput>(R.id.loyaltyReferPhoneNumberInput).setPhoneNumber("509999999")
        click(home, R.id.loyaltyReferSendButton)
        // A number unknown to the server is accepted and stored as a referral.
        StandIn.waitUntil { StandIn.server.store().list("referrals").size() > 0 }

        tapIn(home, R.id.sidebar, "Terms")
        step(home, TermsAndConditionsFragment::class.java)
        tapIn(home, R.id.sidebar, "Website")
        step(home, WebViewFragment::class.java)
    }

    @Test
    fun logoutAndTheForcedLogoutOnAnExpiredSession() {
        val main = StandIn.signIn()
        val home = signedInMember(main)
        tapIn(home, R.id.sidebar, "Log out")
        // Back to the hotel's main screen: the guest stays signed in there, so no sign-up screen opens.
        assertTrue(home.isFinishing)
        // The main screen is still under the loyalty home, so logging out starts no new activity.
        assertNull(shadowOf(home).nextStartedActivity)

        val again = signedInMember(StandIn.open(main.javaClass)) // the main screen, shown again
        val sessions = StandIn.server.store().list("sessions")
        // Empties the server's session list in place, so the member's next request finds no
        // session.
        while (sessions.size() > 0) sessions.remove(0)
        tapIn(again, R.id.bottom_menu, "Card")
        StandIn.waitUntil { again.isFinishing }
        // The forced logout closes the home and leaves a toast with the logged-out message.
        assertEquals(again.getString(R.string.atp_loyalty_logged_out_dialog_message), ShadowToast.getTextOfLatestToast())
    }
}
