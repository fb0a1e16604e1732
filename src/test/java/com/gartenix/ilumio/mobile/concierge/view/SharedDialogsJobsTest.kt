/*
 * Opens each shared dialog on the signed-in MainActivity in turn and checks what it shows. For the
 * confirm and spinner dialogs it also checks what they post on the default EventBus, which the
 * Answers subscriber collects. open() waits until the previous dialog's fragment is gone, shows
 * the next one and waits until its window shows the given texts. Last, the loader view is shown,
 * found in the view tree and hidden again.
 */
package com.gartenix.ilumio.mobile.concierge.view

import android.view.View
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.event.dialog.ConfirmDialogEvent
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType
import com.gartenix.ilumio.mobile.concierge.view.base.ConfirmDialog
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog
import com.gartenix.ilumio.mobile.concierge.view.base.SpinnerDialog
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog
import com.gartenix.ilumio.mobile.concierge.view.contact.ContactInfoDialog
import com.gartenix.ilumio.mobile.concierge.view.date.DatePickerDialog
import com.gartenix.ilumio.mobile.concierge.view.date.TimePickerDialog
import com.gartenix.ilumio.mobile.concierge.view.doorlock.DialogNoNetwork
import com.gartenix.ilumio.mobile.concierge.view.loader.LoaderView
import com.gartenix.tac.mobile.concierge.StandIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared dialogs and views as the screens open them, on the signed-in main screen. */
@RunWith(RobolectricTestRunner::class)
class SharedDialogsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandIn.server
        }
    }

    @After
    fun close() = StandIn.closeAll()

    /**
     * Registered on the default EventBus only while the dialogs are tested. It keeps confirm
     * events whole and keeps spinner results as their selected item code.
     */
    class Answers {
        val got = mutableListOf<Any>()

        @Subscribe
        fun on(event: ConfirmDialogEvent.Confirm) {
            got += event
        }

        @Subscribe
        fun on(event: SpinnerDialog.SpinnerDialogResultEvent) {
            got += event.selectedItemCode
        }
    }

    private fun open(main: MainActivity, dialog: Dialog, vararg texts: String): View {
        // Dialogs are looked up under the Dialog.getName() tag, so the next one is shown only
        // after the previous one's fragment has been removed.
        StandIn.waitUntil { main.supportFragmentManager.findFragmentByTag(Dialog.getName()) == null } // the last one is gone
        main.showDialog(dialog)
        // With no texts, all() is true on the empty array, so any shown dialog passes, as for
        // DialogNoNetwork.
        StandIn.waitUntil { StandIn.dialog()?.let { d -> texts.all { it in StandIn.texts(d.window!!.decorView) } } == true }
        return StandIn.dialog()!!.window!!.decorView
    }

    @Test
    fun sharedDialogsAndViewsShowAndAnswer() {
        val main = (StandIn.signIn() as MainActivity).also { StandIn.see(it, "Messages") }
        val answers = Answers()
        EventBus.getDefault().register(answers)

        open(main, ConfirmDialog.newInstance("Leave?", "Are you sure?", R.drawable.question_icon), "Are you sure?")
                .findViewById<View>(R.id.button_save).performClick()
        // Tapping the confirm dialog's save button must post a ConfirmDialogEvent.Confirm.
        StandIn.waitUntil { answers.got.any { it is ConfirmDialogEvent.Confirm } }

        open(main, WarningDialog.newInstance("Warning", "The pool is closed.", R.drawable.warning_icon), "The pool is closed.")
        StandIn.dialog()!!.dismiss()
        open(main, CommonSuccessDialog.newInstance(CommonDialogType.HOTEL_EVENT_SUBSCRIBE),
                main.getString(CommonDialogType.HOTEL_EVENT_SUBSCRIBE.titleResourceId))
        StandIn.dialog()!!.dismiss()

        // Codes pair with names by index, so saving right away must post "DE", the code at index 1
        // beside "Germany".
        open(main, SpinnerDialog.newInstance(1, "country", "Country", arrayListOf("Croatia", "Germany"), arrayListOf("HR", "DE"), 1), "Germany")
                .findViewById<View>(R.id.button_save).performClick()
        StandIn.waitUntil { "DE" in answers.got }

        open(main, DatePickerDialog.newInstance("Birth date", DateTime(1990, 5, 17, 0, 0)), "Birth date", "1990")
        StandIn.dialog()!!.dismiss()
        open(main, TimePickerDialog.newInstance("Wake-up", 7, 30), "Wake-up")
        StandIn.dialog()!!.dismiss()
        open(main, DialogNoNetwork.newInstance())
        StandIn.dialog()!!.dismiss()
        open(main, ContactInfoDialog.newInstance(), "The reception is open day and night.", main.getString(R.string.contact_info_send_call))
        StandIn.dialog()!!.dismiss()
        EventBus.getDefault().unregister(answers)

        main.showLoader()
        // Walks the view tree level by level, each level being the children of the one before.
        // ifEmpty turns an empty level into null to end the sequence, and first() takes the first
        // LoaderView met, failing if there is none.
        val loader = generateSequence(listOf<View>(main.window.decorView)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<LoaderView>().first()
        assertTrue(loader.isShown)
        main.hideLoader()
        // After hideLoader, one of the dashboard texts must be on screen and the activity must
        // still be running.
        assertTrue("Your stay" in StandIn.texts(main.window.decorView) || "Weather" in StandIn.texts(main.window.decorView))
        assertEquals(false, main.isFinishing)
    }
}
