/*
 * Shows the user's messages as pages in a right-to-left-capable pager, and opens message or thread
 * details either in an inline details pane or by replacing the whole screen. The presenter is
 * bound to the fragment lifecycle in onCreate and fetches messages; it calls back showMessages,
 * which builds the pager, or updateView. Child pages talk to this fragment through EventBus: click
 * events open details, arrow events move the pager, and refresh events rebuild the pages or fetch
 * again. Saved state keeps the current page and a downloaded flag, so a recreated fragment returns
 * to the same page and skips the progress indicator on its first fetch.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.adapters.MessagesListAdapter
import com.gartenix.ilumio.mobile.concierge.features.messages.data.MessageNotificationPayload
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.events.ClickEvent
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageEvent
import com.gartenix.ilumio.mobile.concierge.features.messages.events.NewChatMessageEvent
import com.gartenix.ilumio.mobile.concierge.features.messages.events.ThreadOpenedEvent
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper
import com.gartenix.ilumio.mobile.concierge.helpers.ThreadsHelpers
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.duolingo.open.rtlviewpager.RtlViewPager
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.functions.Action1

class MessagesFragment : BaseFragment(), MessagesContract.View {

    @Inject
    lateinit var messagesHelper: MessagesHelper

    @Inject
    lateinit var presenter: MessagesContract.Presenter

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var bottomMenuConfigProvider: BottomMenuConfigProvider

    @Inject
    lateinit var chatUtils: ChatUtils

    /**
     * The menu position is looked up with a link that sets only the MESSAGES action and passes
     * null for the other three arguments.
     */
    override fun getMenuItemPosition(): Int? =
        bottomMenuConfigProvider.getPosition(InAppLink(ItemAction.MESSAGES, null, null, null))

    override fun getLayoutId(): Int = R.layout.fragment_messages

    /**
     * ButterKnife binds this field once the layout is inflated; the event handlers use it with !!,
     * so they expect the view to exist when an event arrives.
     */
    @BindView(R.id.messages_list_pager)
    @JvmField var messagesListPager: RtlViewPager? = null

    /**
     * Whether this field is null decides master-detail mode: a layout without message_details
     * leaves it null, and details then replace the whole fragment.
     */
    @BindView(R.id.message_details)
    @JvmField var messageDetailsFrameLayout: FrameLayout? = null

    /**
     * False on a new instance and true once restored from saved state. Only the first fetch in
     * onViewCreated reads it, to decide whether to show progress.
     */
    private var messagesDownloaded = false
    /**
     * Read from the arguments and passed unchanged to every fetch the presenter makes.
     */
    private var messageDetailsPayload : MessageNotificationPayload? = null

    /**
     * Updated by the page change listener, restored from saved state, and applied to the pager
     * only inside setupListPager.
     */
    private var selectedPage: Int = 0
    private var adapter: MessagesListAdapter? = null

    override fun getInnerFragmentsContainer(): Int = R.id.message_details
    /**
     * Falls back to 0 while the pager is not bound.
     */
    private val currentPage: Int
        get() = messagesListPager?.currentItem ?: 0

    override fun onAttach(activity: Activity) {
        // Injection runs before super.onAttach, so the lateinit fields are already set when later
        // lifecycle callbacks read them.
        injectDependencies()
        super.onAttach(activity)
    }

    override fun isTopLevelFragment(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is bound to this fragment's lifecycle through MvpLifecycle.
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a new instance this fetch shows progress, and after recreation it doesn't. The fetch
        // in onStart follows right after it, so the first display asks the presenter to fetch
        // twice.
        presenter.fetchMessages(isProgressToBeShown = !messagesDownloaded, deleteOldMessages = false, messageDetailsPayload = messageDetailsPayload)
        analyticsService.messagesListed()
    }

    override fun loadFragmentArguments(bundle: Bundle?) {
        super.loadFragmentArguments(bundle)
        messageDetailsPayload = bundle?.getParcelable(MESSAGE_DETAILS_TAG)
    }

    override fun loadFragmentState(savedInstanceState: Bundle) {
        super.loadFragmentState(savedInstanceState)
        messagesDownloaded = savedInstanceState.getBoolean(MESSAGES_DOWNLOADED_TAG)
        selectedPage = savedInstanceState.getInt(SELECTED_PAGE_TAG, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always writes true rather than the field, so any recreated instance counts its messages
        // as downloaded.
        outState.putBoolean(MESSAGES_DOWNLOADED_TAG, true)
        // Saves the pager's live position; if the pager is unbound, it saves 0.
        outState.putInt(SELECTED_PAGE_TAG, currentPage)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the back stack. This fetch always shows
        // progress and asks for old messages to be deleted.
        presenter.fetchMessages(isProgressToBeShown = true, deleteOldMessages = true, messageDetailsPayload = messageDetailsPayload)
    }

    private fun setupListPager() {
        val fragmentManager = childFragmentManager

        // Built on the child fragment manager, so this fragment owns the pages' fragments.
        adapter = MessagesListAdapter(fragmentManager, chatUtils)

        messagesListPager!!.adapter = adapter
        // Restores the saved page, or 0 on a new instance.
        messagesListPager!!.currentItem = selectedPage
        messagesListPager!!.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedPage = position
            }
        })
    }

    override fun updateView(isNoItemsVisible: Boolean) {
        hideLoader()
        noItemsVisibility(isNoItemsVisible)
        // Posted after every view update so the badge count is refreshed along with the list.
        MessageBadgeEvent().post()
    }

    private fun messageClick(message: MessageModel) {
        showMessageDetails(message)
    }

    override fun showMessageDetails(message: MessageModel) {
        val serverId = message.serverId
        val advertId = message.advertId

        // Marking as read runs asynchronously, so the navigation below doesn't wait for it.
        markAsRead(message)

        if (isMasterDetailView()) {
            showMessageDetailsInCurrentFragment(serverId, advertId)
        } else {
            // The full-screen path passes true as the third argument, while the inline pane path
            // passes false.
            replaceFragment(MessageDetailsFragment.newInstance(serverId, advertId, true))
        }
    }

    override fun showMessages() {
        setupListPager()
        updateView(false)
    }

    /**
     * A loader shows until the helper's observable emits or fails. MessageEvent is posted only
     * when the helper reports true; this fragment receives that event and fetches again. The badge
     * event is posted on any success, whether the result is true or false.
     */
    private fun markAsRead(message: MessageModel) {
        showLoader()
        messagesHelper.markAsRead(message)
                .subscribe(Action1<Boolean> { markedAsRead ->
                    when(markedAsRead){
                        true -> {
                            MessageEvent().post()
                        }
                        false -> {}
                    }
                    MessageBadgeEvent().post()
                    hideLoader()
                }, Action1<Throwable> { throwable ->
                    hideLoader()
                    // On failure only the loader is hidden and the error is handled; no event is
                    // posted.
                    handleError(throwable)
                })
    }

    override fun showMessageDetailsInCurrentFragment(message: MessageModel) {
        showMessageDetailsInCurrentFragment(message.serverId, message.advertId)
    }

    private fun showMessageDetailsInCurrentFragment(messageId: Int, advertId: Int) {
        replaceFragmentInDetailsView(MessageDetailsFragment.newInstance(messageId, advertId, false))
    }

    private fun replaceFragmentInDetailsView(fragment: BaseFragment) {
        innerFragmentManagerHelper
                .replaceFragmentWithoutAnimation(fragment)
    }

    private fun showFragment(fragment: BaseFragment) {
        // Inline pane when the details frame exists, otherwise a full replacement.
        if (isMasterDetailView()) {
            replaceFragmentInDetailsView(fragment)
        } else {
            replaceFragment(fragment)
        }
    }

    override fun isMasterDetailView(): Boolean {
        return messageDetailsFrameLayout != null
    }

    override fun showThreadDetails(thread: ThreadModel) {
        showThreadDetails(thread.threadId)
    }

    override fun showThreadDetails(threadId: String?) {
        // The second argument is true only when there is no inline details pane.
        val fragment = ThreadDetailsFragment.newInstance(threadId, !isMasterDetailView())
        showFragment(fragment)
    }

    /**
     * Handles MessageEvent, the event markAsRead posts, by fetching again without deleting old
     * messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageBadgeEvent(event: MessageEvent?) {
        presenter.fetchMessages(isProgressToBeShown = true, deleteOldMessages =  false, messageDetailsPayload = messageDetailsPayload)
    }

    /**
     * With no thread mode set, EventBus delivers this on the posting thread, and the same holds
     * for the other handlers below that set none.
     */
    @Subscribe
    fun onMessageClickEvent(event: ClickEvent.Message) {
        val message = event.message
        messageClick(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewChatMessage(event: NewChatMessageEvent?) {
        // Both new chat messages and opened threads force the pager adapter to rebuild its pages
        // so their contents refresh.
        val adapter = messagesListPager!!.adapter
        adapter!!.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThreadOpened(event: ThreadOpenedEvent?) {
        val adapter = messagesListPager!!.adapter
        adapter!!.notifyDataSetChanged()
    }

    @Subscribe
    fun onThreadClickEvent(event: ClickEvent.Thread) {
        val thread = event.thread
        // The thread is marked read before its details open.
        ThreadsHelpers.markAsRead(thread)

        showThreadDetails(thread.threadId)
    }

    @Subscribe
    fun onLeftArrowClick(event: ClickEvent.LeftArrow?) {
        val currentItem = messagesListPager!!.currentItem

        // On page 0 nothing happens; on page 3 the pager scrolls smoothly to page 2.
        if (currentItem > 0) {
            messagesListPager!!.setCurrentItem(currentItem - 1, true)
        }
    }

    @Subscribe
    fun onRightArrowClick(event: ClickEvent.RightArrow?) {
        val currentItem = messagesListPager!!.currentItem

        // Moves one page right with a smooth scroll, checked against the adapter's count.
        if (currentItem < adapter!!.count) {
            messagesListPager!!.setCurrentItem(currentItem + 1, true)
        }
    }

    @Subscribe
    fun onStartChatClickEvent(event: ClickEvent.StartChat?) {
        // Opens the reception chat thread from the ThreadsManager singleton; its id may be null,
        // which showThreadDetails accepts.
        val threadsManager = ThreadsManager.getInstance()
        showThreadDetails(threadsManager.receptionChatThreadId)
    }

    companion object {
        private const val MESSAGE_DETAILS_TAG = "MESSAGE_DETAILS"
        private const val MESSAGES_DOWNLOADED_TAG = "MESSAGES_DOWNLOADED"
        private const val SELECTED_PAGE_TAG = "SELECTED_PAGE"

        /**
         * Empty arguments, so loadFragmentArguments leaves the details payload null.
         */
        fun newInstance(): MessagesFragment {
            val bundle = Bundle()
            val fragment = MessagesFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(payload: MessageNotificationPayload?): MessagesFragment {
            val bundle = Bundle()
            // The payload may be null; loadFragmentArguments reads it back under the same key.
            bundle.putParcelable(MESSAGE_DETAILS_TAG, payload)
            val fragment = MessagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
