package com.gartenix.ilumio.mobile.concierge.features.messages

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import androidx.viewpager.widget.ViewPager
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.tac.mobile.concierge.StandIn
import com.gartenix.tac.mobile.concierge.StandIn.see
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.hotelserver.ContentRoutes

/** The inbox, the chat with reception and a survey from a survey message, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {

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
     * The store's record for the device signed in with the current session token; its messages and
     * threads arrays are what the server holds for this guest.
     */
    private fun device(): JsonObject = StandIn.server.store().device(LoginLogoutHelper.getInstance().token)

    private fun screen(main: MainActivity): View = main.window.decorView

    /**
     * Waits for a message known to be in the inbox so callers tap or read a loaded list.
     */
    private fun inbox(main: MainActivity): View {
        StandIn.tap(screen(main), "Messages")
        see(main, "Happy hour")
        return screen(main)
    }

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /**
     * Depth-first, in child order: returns the view itself if it has the type, else the first
     * match among its descendants, else null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    @Test
    fun inboxGroupsByDayOpensAMessageAndDeletesIt() {
        val main = (StandIn.signIn() as MainActivity).also { see(it, "Messages") }
        // The messages arrive unread: the Messages tab's badge shows their count.
        StandIn.waitUntil { StandIn.texts(main.findViewById(R.id.menu)).let { it[it.indexOf("Messages") + 1] == "${AllMessagesManager.getInstance().unreadMessagesCount}" } }
        val texts = StandIn.texts(inbox(main))
        // Day headers precede their messages: Today, then Happy hour, then Yesterday, then the
        // last Welcome text.
        assertTrue(texts.indexOf("Today") < texts.indexOf("Happy hour"))
        assertTrue(texts.indexOf("Happy hour") < texts.indexOf("Yesterday") && texts.indexOf("Yesterday") < texts.lastIndexOf("Welcome"))

        val pager = main.findViewById<ViewPager>(R.id.messagesListPager)
        // Pages 1 to 4 are the Standard, Reminders, Special offers and Chat lists; page 0 is All.
        listOf("Standard", "Reminders", "Special offers", "Chat").forEachIndexed { page, title ->
            pager.currentItem = page + 1
            see(main, title)
        }
        pager.currentItem = 0
        see(main, "All")

        // Tapping the message text opens its details, where the delete button appears.
        StandIn.tap(screen(main), "Welcome to the Seaside Stand-in Hotel.")
        StandIn.waitUntil { main.findViewById<View>(R.id.message_details_delete_btn)?.isShown == true }
        main.findViewById<View>(R.id.message_details_delete_btn).performClick()
        // Deleting removes message 1 from the device's list on the server; the wait polls the
        // store until it is gone.
        StandIn.waitUntil { device().getAsJsonArray("messages").none { it.asJsonObject["id"].asInt == 1 } }
    }

    @Test
    fun chatWithReceptionSendsReceivesAndCancelsAnOrder() {
        val main = (StandIn.signIn() as MainActivity).also { see(it, "Messages") }
        inbox(main)
        StandIn.tap(screen(main), "Reception")
        StandIn.waitUntil { main.findViewById<EditText>(R.id.newMessageText)?.isShown == true }
        main.findViewById<EditText>(R.id.newMessageText).setText("Is the pool open?")
        main.findViewById<View>(R.id.sendMessageBtn).performClick()
        see(main, "Is the pool open?")
        // the server opens the thread and then adds the message on its own thread: wait for both
        StandIn.waitUntil { device().getAsJsonArray("threads")?.singleOrNull()?.asJsonObject?.has("last_message_text") == true }
        val thread = device().getAsJsonArray("threads")[0].asJsonObject
        assertEquals("Is the pool open?", thread["last_message_text"].asString)

        // receptionSays writes a reception message into the store for this token; the open chat
        // picks it up.
        ContentRoutes.receptionSays(StandIn.server.store(), LoginLogoutHelper.getInstance().token, "Until 22:00.")
        see(main, "Until 22:00.")

        // The order and its open thread go straight into the store, so the app learns of them only
        // from the server.
        val order = JsonParser.parseString("""{"uuid":"order-1","status":"created","shop_name":"Beach bar"}""").asJsonObject
        StandIn.server.store().list("shop_orders").add(order)
        device().getAsJsonArray("threads").add(JsonParser.parseString("""{"thread_id":"thread-order-1","state":"open",
            "order_id":"order-1","order":{"id":1,"service_type":"SHOP","service_name":{"en":"Beach bar"}},"chat_messages":[]}"""))
        // receptionSays returns the stored message object, so typing it ORDER and adding a
        // CANCEL_ORDER action here changes what the app loads.
        val card = ContentRoutes.receptionSays(StandIn.server.store(), LoginLogoutHelper.getInstance().token, "Your order")
        card.addProperty("type", "ORDER")
        card.add("data", JsonParser.parseString("""{"status":"CREATED","order_id":"order-1",
            "actions":[{"type":"CANCEL_ORDER","args":{"order_id":"order-1"},"label":{"en":"Cancel order"}}]}"""))
        // Back to the inbox, where the order card is listed and opened.
        main.onBackPressed()
        StandIn.tap(inbox(main), "Your order")
        see(main, "Cancel order")
        // the inbox reads the stored thread row: it keeps its order
        assertEquals(1, ThreadsManager.getInstance().chats.single { it.threadId == "thread-order-1" }.order?.serverId)
        // Cancel asks for confirmation in a dialog; its save button confirms, and the server then
        // marks the stored order cancelled.
        StandIn.tap(screen(main), "Cancel order")
        StandIn.waitUntil { StandIn.dialog() != null }
        StandIn.dialog()!!.findViewById<View>(R.id.button_save).performClick()
        StandIn.waitUntil { order["status"].asString == "cancelled" }
    }

    @Test
    fun surveyMessageLeadsThroughTheQuestionsAndIsSentOnce() {
        val main = (StandIn.signIn() as MainActivity).also { see(it, "Messages") }
        StandIn.tap(inbox(main), "How was your stay?")
        StandIn.waitUntil { main.findViewById<View>(R.id.message_details_survey_btn)?.isShown == true }
        main.findViewById<View>(R.id.message_details_survey_btn).performClick()

        see(main, "Two short questions.")
        main.findViewById<View>(R.id.action1).performClick()
        see(main, "How was your stay?")
        val pager = main.findViewById<ViewPager>(R.id.view_pager_surveys)
        fun next() { // the button takes one click a frame
            // Idling the main looper lets the work from the previous answer finish before the next
            // click.
            shadowOf(Looper.getMainLooper()).idle()
            main.findViewById<View>(R.id.survey_button_next).performClick()
        }
        val stars = find<RatingBar>(screen(main))!!
        // The rating listener is called directly with 4 stars, flagged as coming from the user.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4f, true)
        next()
        StandIn.tap(screen(main), "Yes")
        assertTrue(find<RadioButton>(screen(main))!!.isChecked)
        next()
        see(main, "How was breakfast?")
        StandIn.tap(screen(main), ":-)")
        next()
        see(main, "What did you use?")
        StandIn.tap(screen(main), "Pool")
        StandIn.tap(screen(main), "Spa")
        next()
        // Five questions answered put the pager on page 4, the free-text answer.
        assertEquals(4, pager.currentItem)
        find<EditText>(pager)!!.setText("Lovely pool")
        next()
        // Only the last next sends; the store then holds one set of five answers.
        StandIn.waitUntil { StandIn.server.store().list("survey_answers").size() == 1 }
        val answers = StandIn.server.store().list("survey_answers")[0].asJsonObject.getAsJsonArray("answers")
        assertEquals(5, (answers as JsonArray).size())
        // Answers keyed by id: id 4 carries value 4 and id 5 the two options tapped.
        val byId = answers.associate { it.asJsonObject["id"].asInt to it.asJsonObject }
        assertEquals(4, byId[4]!!["value"].asInt)
        assertEquals(setOf("Pool", "Spa"), byId[5]!!["selected_options"].asJsonArray.map { it.asString }.toSet())

        StandIn.waitUntil { StandIn.dialog() != null } // the screen goes back when the success dialog is gone
        StandIn.dialog()!!.dismiss()
        // Reopening the survey now gives the already-answered dialog instead of the questions.
        StandIn.waitUntil { main.findViewById<View>(R.id.message_details_survey_btn)?.isShown == true }
        main.findViewById<View>(R.id.message_details_survey_btn).performClick()
        StandIn.waitUntil { StandIn.dialog()?.let { "You have already answered this survey." in StandIn.texts(it.window!!.decorView) } == true }
    }

    @Test
    fun surveyAsksAGuestWhoIsNotSignedInToSignIn() {
        // Skipping sign-in enters the app without a session, so the next activity started is
        // MainActivity.
        StandIn.open(LoginActivity::class.java).skipLoginProcess()
        val main = StandIn.next() as MainActivity
        StandIn.waitUntil { "Messages" in StandIn.texts(screen(main)) }
        StandIn.tap(screen(main), "Messages")
        see(main, "How was your stay?")
        StandIn.tap(screen(main), "How was your stay?")
        StandIn.waitUntil { main.findViewById<View>(R.id.message_details_survey_btn)?.isShown == true }
        main.findViewById<View>(R.id.message_details_survey_btn).performClick()
        // Without a session the survey button asks the guest to sign in instead of opening the
        // questions.
        StandIn.waitUntil { StandIn.dialog()?.let { "Please sign in to answer the survey." in StandIn.texts(it.window!!.decorView) } == true }
    }
}
