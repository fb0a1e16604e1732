/*
 * Shows one info page, chosen by the id in the fragment arguments: the presenter loads it and
 * hands the result to setInfoPageDetails, which fills the toolbar, description, slideshow, podcast
 * player, action buttons and contacts. Action buttons are built in addPromotedActionButton and
 * addActionButton, and the presenter is handed the page's actions in between clearing and
 * revealing their containers. When the page has audio, the fragment starts and binds
 * MediaPlayerService; once connected, it stores the player, gives it to the presenter, starts
 * playback and polls the position every second. Local broadcasts tagged MEDIA_STATE_TAG drive the
 * player's buffer, length and state. The player is torn down with the view, and a language change
 * reloads the page.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment
import com.gartenix.ilumio.mobile.concierge.data.database.model.ObjectImages
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageActionModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.di.Singleton
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.calendar.EventHandler
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.EventDialog
import com.gartenix.ilumio.mobile.concierge.features.infopages.data.InfoPageDetailsData
import com.gartenix.ilumio.mobile.concierge.features.infopages.dialog.ReservationServiceOnlyForCheckedInGuestsDialog
import com.gartenix.ilumio.mobile.concierge.features.infopages.mvp.InfoPageDetailsContract
import com.gartenix.ilumio.mobile.concierge.features.infopages.view.PodcastPlayerController
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.CalendarEvents
import com.gartenix.ilumio.mobile.concierge.features.language.events.LanguageChangedEvent
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment
import com.gartenix.ilumio.mobile.concierge.repository.CalendarRepository
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerContract
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerService
import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.view.base.Button
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import com.gartenix.ilumio.mobile.concierge.view.toolbar.FlexAppBarLayout
import com.gartenix.ilumio.mobile.concierge.view.toolbar.ToolbarView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class InfoPageDetailsFragment : BaseMVPFragment<InfoPageDetailsContract.View, InfoPageDetailsContract.Presenter>(),
        InfoPageDetailsContract.View, NavigationView.NavigationAction, InfoPageActionsHelper.InfoPageActionListener,
        PodcastPlayerController.PodcastPlayerControllerCallbacks {

    /**
     * Set in setInfoPageDetails; button click handlers and playPodcast read it when they run, so
     * they always use the latest loaded title.
     */
    var pageTitle: MultiLang? = null
    /**
     * playPodcast force-unwraps this, so it must be set before the service connects; onViewCreated
     * sets it before any load starts.
     */
    var infoPageDetailsId: Int? = null
    private var toolbar: ToolbarView? = null
    /**
     * Taken from Singleton when the fragment is constructed and shared with the presenter and the
     * eventHandler.
     */
    val analyticsService: AnalyticsServiceAdapter = Singleton.analyticsService()

    /**
     * Both repositories are read by createPresenter, so they must be injected before the base
     * class asks for the presenter.
     */
    @Inject lateinit var calendarRepository: CalendarRepository
    @Inject lateinit var infoPagesRepository: InfoPagesRepository

    /**
     * Built once in setActionButtonParams; every action button gets this same params instance.
     */
    private var actionButtonLayoutParams: LinearLayout.LayoutParams? = null
    private var actionButtonMargin: Int = 0

    // Podcast stuff
    private var player: MediaPlayerService? = null
    /**
     * Stored by setPodcast and read only in playPodcast, after the service connects.
     */
    private var podcastPath: String? = null
    /**
     * Holds the one-second position poll; it stays null until startPodcastPositionUpdates runs.
     */
    private var positionUpdatesSubscriptions: Subscription? = null

    /**
     * Injection runs before super.onAttach so the injected fields exist before any base-class
     * setup that may build the presenter.
     */
    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun getLayoutId(): Int = R.layout.fragment_info_page_details

    override fun createPresenter(): InfoPageDetailsContract.Presenter = InfoPageDetailsPresenter(infoPagesRepository,
            calendarRepository, analyticsService, Singleton.rxSchedulers())


    /**
     * Toolbar and button params are set before loading, because setInfoPageDetails checks the
     * toolbar type and the buttons use the shared params. Bundle.getInt returns 0 for a missing
     * key, so the id is never null here and the load always runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarView(view)
        setActionButtonParams()
        if (arguments != null) {
            infoPageDetailsId = arguments!!.getInt(PARAM_MODEL_ID)
            infoPageDetailsId?.let { modelId -> presenter.loadInfoPage(modelId) }
        } else {
            showNotAvailableToastAndFinish()
        }
    }

    override fun showNotAvailableToastAndFinish() {
        showToast(R.string.info_pages_not_found)
        back()
    }

    /**
     * A null audio becomes an empty string, which hides the player. A null title throws here
     * because setPodcast needs a non-null MultiLang.
     */
    override fun setInfoPageDetails(details: InfoPageDetailsData) {
        pageTitle = details.title
        setTitle(MultiLang.getValue(details.title))
        setSubtitle(details.subtitle)
        setDescription(details.description)
        setPhotoSlideShow(details.images)
        setPodcast(details.audio ?: "", details.title!!)
        setButtonActions(details.supportedActions)
        requireView().findViewById<ContactActionButtonsView>(R.id.infoPagesContactActionButtons)
                .setContacts(activity, details.contactData)
    }

    /**
     * Throws ClassCastException if the app bar view is not a ToolbarView.
     */
    private fun setToolbarView(view: View) {
        toolbar = view.findViewById<View>(R.id.infoPagesAppBar) as ToolbarView
        toolbar!!.setNavigationOnClick { back() }
    }

    /**
     * Looks the app bar up again instead of using toolbar; a NavigationView gets a header title, a
     * FlexAppBarLayout gets a normal title, and any other type is left alone.
     */
    private fun setTitle(title: String) {
        val view = view?.findViewById<View>(R.id.infoPagesAppBar)

        if (view is NavigationView)
            view.setHeaderTitle(title)
        else if(view is FlexAppBarLayout)
            view.setTitle(title)
    }

    /**
     * A NavigationView shows the subtitle in its header. A FlexAppBarLayout uses a separate
     * TextView that is hidden when the subtitle is null or blank. Any other toolbar type shows no
     * subtitle.
     */
    private fun setSubtitle(subtitle: String?) {
        if (toolbar is NavigationView) {
            (toolbar as NavigationView).setHeaderSubtitle(subtitle)
        } else if (toolbar is FlexAppBarLayout) {
            requireView().findViewById<TextView>(R.id.infoPageSubtitle).text = subtitle
            ViewUtils.hideIf(requireView().findViewById<TextView>(R.id.infoPageSubtitle), subtitle.isNullOrBlank())
        }
    }

    private fun setDescription(description: String?) {
        // The HTML view is hidden when the description is null or blank, so an empty page shows no
        // blank block.
        requireView().findViewById<HtmlTextView>(R.id.infoPagesDescription).setHtml(this, description)
        ViewUtils.hideIf(requireView().findViewById<HtmlTextView>(R.id.infoPagesDescription), description.isNullOrBlank())
    }

    private fun setPhotoSlideShow(images: ObjectImages?) {
        requireView().findViewById<PhotoSlideShow>(R.id.infoPagesSlideShow).setImages(images)
        // The slideshow is hidden when there are no images or the images are null.
        ViewUtils.hideIf(requireView().findViewById<PhotoSlideShow>(R.id.infoPagesSlideShow), images.isNullOrEmpty())
    }

    /**
     * An empty path hides the player and never touches the service. Otherwise startService keeps
     * the service running apart from the binding, bindService delivers the player through
     * serviceConnection, and the receiver registered here stays until releaseService. Without a
     * context, the player is shown but no service is started.
     */
    private fun setPodcast(path: String, title: MultiLang) {
        if (path.isNotEmpty()) {
            getInfoPagesPodcastPlayer()?.visibility = View.VISIBLE
            podcastPath = path
            getInfoPagesPodcastPlayer()?.setCallbacks(this)
            if (context != null) {
                val intent = Intent(context, MediaPlayerService::class.java)
                context!!.startService(intent)
                context!!.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

                LocalBroadcastManager.getInstance(context!!).registerReceiver(mediaStateReceiver, IntentFilter(MEDIA_STATE_TAG))
            }
        } else {
            getInfoPagesPodcastPlayer()?.visibility = View.GONE
        }
    }

    private fun setActionButtonParams() {
        // Falls back to 0 when there is no context; for example, a 16px dimension gives a 16px
        // margin on all four sides and, later, the same padding inside each button.
        actionButtonMargin = context?.resources?.getDimensionPixelSize(R.dimen.info_pages_action_margin) ?: 0
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        params.setMargins(actionButtonMargin, actionButtonMargin, actionButtonMargin, actionButtonMargin)
        params.gravity = Gravity.CENTER

        actionButtonLayoutParams = params
    }

    /**
     * Both containers are emptied first so a reload, for example after a language change, does not
     * add the buttons twice.
     */
    private fun setButtonActions(supportedActions: List<InfoPageActionModel>?) {
        requireView().findViewById<LinearLayout>(R.id.infoPagesActionButtonsContainer).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.infoPagesPromotedActionButtonsContainer).removeAllViews()

        presenter.presentActionButtons(supportedActions)

        requireView().findViewById<LinearLayout>(R.id.infoPagesPromotedActionButtonsContainer).invalidate()
        requireView().findViewById<LinearLayout>(R.id.infoPagesActionButtonsContainer).invalidate()
        // Only the regular container is shown or hidden here; the promoted container is revealed
        // by addPromotedActionButton each time it adds a button.
        ViewUtils.showIf(requireView().findViewById<LinearLayout>(R.id.infoPagesActionButtonsContainer), !(supportedActions.isNullOrEmpty()))
    }

    /**
     * Matches addActionButton, but also sets the promoted background and text color and goes into
     * the promoted container.
     */
    override fun addPromotedActionButton(action: InfoPageActionModel) {
        val button = Button(requireContext(), null, R.style.Button_InfoPageAction)
        button.text = action.name
        // The listener reads pageTitle at click time, not when the button is built.
        button.setOnClickListener { InfoPageActionsHelper.performInfoPageAction(pageTitle, action, this@InfoPageDetailsFragment) }
        button.layoutParams = actionButtonLayoutParams
        button.setPadding(actionButtonMargin, actionButtonMargin, actionButtonMargin, actionButtonMargin)
        button.gravity = Gravity.CENTER
        button.background = button.resources.getDrawable(R.drawable.background_button_promoted)
        button.setTextColor(button.resources.getColor(R.color.button_promoted_text))
        requireView().findViewById<LinearLayout>(R.id.infoPagesPromotedActionButtonsContainer).addView(button)
        ViewUtils.show(requireView().findViewById<LinearLayout>(R.id.infoPagesPromotedActionButtonsContainer))
    }


    override fun addActionButton(action: InfoPageActionModel) {
        val button = Button(requireContext(), null, R.style.Button_InfoPageAction)
        button.text = action.name
        button.setOnClickListener { InfoPageActionsHelper.performInfoPageAction(pageTitle, action, this@InfoPageDetailsFragment) }
        button.layoutParams = actionButtonLayoutParams
        button.setPadding(actionButtonMargin, actionButtonMargin, actionButtonMargin, actionButtonMargin)
        button.gravity = Gravity.CENTER
        requireView().findViewById<LinearLayout>(R.id.infoPagesActionButtonsContainer).addView(button)
    }

    /**
     * Each navigation target replaces this fragment; the title and name parameters below are not
     * used.
     */
    override fun showFragmentFromInfoPageAction(fragment: BaseFragment) = replaceFragment(fragment)

    override fun loadShop(shopId: Int) {
        replaceFragment(ShopOrderFragment.newInstance(shopId))
    }

    /**
     * The presenter decides which kind of screen the target id opens.
     */
    override fun loadInfoPage(infoPageId: Int) {
        presenter.selectNextInfoPageType(infoPageId)
    }

    override fun openInfoPagesFragment(infoPageId: Int, title: String) {
        replaceFragment(InfoPagesFragment.newInstance(infoPageId))
    }

    override fun openInfoPageDetailsFragment(infoPageId: Int, infoPageName: String) {
        replaceFragment(newInstance(infoPageId))
    }

    override fun showOnlyForCheckedInGuestsActionDialog() {
        // Returns without showing anything when the fragment is detached.
        context ?: return
        showDialog(ReservationServiceOnlyForCheckedInGuestsDialog.newInstance(context!!))
    }

    override fun loadEvent(contentValue: String) {
        presenter.loadCalendarEvent(contentValue)
    }

    override fun showUnavailableItemInfo() {
        showToast(R.string.global_not_found)
    }

    override fun showEventDialog(event: EventModel) {
        val dialog = EventDialog.newInstance(event)
        // Request code 21 routes the dialog's result back through onActivityResult to
        // eventHandler.
        dialog.setTargetFragment(this, 21)
        showDialog(dialog, "EventDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to eventHandler; super is not called.
        eventHandler.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on the main thread and reloads with the id from the arguments, which is 0 if the key is
     * missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChanged(event: LanguageChangedEvent) {
        arguments?.let { bundle -> presenter.loadInfoPage(bundle.getInt(PARAM_MODEL_ID)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the player and the position poll when the view goes away; the binding and the
        // receiver are released only in releaseService.
        destroyPodcast()
    }

    /**
     * Seek and pause go through the presenter, while play, backward and forward call the bound
     * player directly and do nothing while it is null.
     */
    override fun setSeekBarPosition(position: Int) = presenter.seekAndPlay(position)

    override fun onPausePlayer() = presenter.pause()

    /**
     * Each step is a no-op when no player is bound; the poll is stopped either way.
     */
    private fun destroyPodcast() {
        player?.removeNotification()
        player?.stopAndReleaseMedia()
        player?.removeMediaSession()
        stopPodcastPositionUpdates()
    }

    override fun onPlay() {
        player?.play()
    }

    override fun onBackward() {
        player?.backward()
    }

    override fun onForward() {
        player?.forward()
    }

    /**
     * unbindService throws IllegalArgumentException when nothing is bound; the receiver is then
     * not unregistered, since that call comes after it.
     */
    override fun releaseService() {
        try {
            context!!.unbindService(serviceConnection)

            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(mediaStateReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.w("There is no service to unbind")
        }

    }

    /**
     * The player must be stored before playPodcast, which calls it. The poll starts last so it
     * reads a player that already exists.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Timber.d("Service connected")
            val binder = service as MediaPlayerService.LocalBinder
            player = binder.service
            presenter.setMediaService(binder.service)
            playPodcast()
            hideLoader()
            startPodcastPositionUpdates()
        }

        // Clearing player turns the direct play, backward and forward calls into no-ops until a
        // new connection.
        override fun onServiceDisconnected(name: ComponentName) {
            Timber.d("Service disconnected")
            hideLoader()
            stopPodcastPositionUpdates()
            player = null
        }
    }

    // Refreshes the shown playback position once per second
    private fun startPodcastPositionUpdates() {
        // Stopping first keeps only one interval running. The player's value is in milliseconds
        // and is cut to whole seconds; for example, 65400 shows as 65.
        stopPodcastPositionUpdates()
        positionUpdatesSubscriptions = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getInfoPagesPodcastPlayer()?.setCurrentPosition((player?.get()!! / 1000).toInt())
                }
    }

    private fun stopPodcastPositionUpdates() {
        positionUpdatesSubscriptions?.unsubscribe()
    }

    /**
     * Created lazily on the first activity result. Dialogs it asks for are shown here, and a
     * successful state change posts ShowCalendar.
     */
    private val eventHandler : EventHandler by lazy {
        EventHandler(this, object : EventHandler.EventListener {
            override fun showEventActionDialog(dialog: Dialog, tag: String) {
                showDialog(dialog, tag)
            }

            override fun onReservationCancelSuccess(eventModel: EventModel) {
                // Intentionally empty
            }
            override fun onEventChangingStateSuccess() {
                CalendarEvents.ShowCalendar().post()
            }
        }, analyticsService)
    }

    /**
     * A missing extra reads as -1, and only positive values are applied, so 0 is ignored too.
     * Buffer is passed on unchanged, while position and duration go from milliseconds to seconds;
     * for example, a current_position of 125000 becomes 125.
     */
    private val mediaStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bufferPosition = intent.getLongExtra("buffer", -1)
            val currentPosition = intent.getLongExtra("current_position", -1)
            val duration = intent.getLongExtra("duration", -1)
            if (getInfoPagesPodcastPlayer() != null) {
                if (bufferPosition > 0)
                    getInfoPagesPodcastPlayer()?.setBufferPosition(bufferPosition.toInt())
                if (currentPosition > 0)
                    getInfoPagesPodcastPlayer()?.setCurrentPosition((currentPosition / 1000).toInt())
                // A known duration forces PLAYING, but a status in the same broadcast is handled
                // after this and wins.
                if (duration > 0) {
                    getInfoPagesPodcastPlayer()?.setLength((duration / 1000).toInt())
                    getInfoPagesPodcastPlayer()?.setPlayerState(PodcastPlayerController.PlayerState.PLAYING)
                }
                val status = intent.getSerializableExtra("status")
                if (status != null) {
                    // ERROR goes to the presenter instead of the player view; any status not
                    // listed shows as PREPARING.
                    when (status) {
                        MediaPlayerContract.PlaybackStatus.PLAYING -> getInfoPagesPodcastPlayer()?.setPlayerState(PodcastPlayerController.PlayerState.PLAYING)
                        MediaPlayerContract.PlaybackStatus.PAUSED -> getInfoPagesPodcastPlayer()?.setPlayerState(PodcastPlayerController.PlayerState.PAUSED)
                        MediaPlayerContract.PlaybackStatus.PREPARING -> getInfoPagesPodcastPlayer()?.setPlayerState(PodcastPlayerController.PlayerState.PREPARING)
                        MediaPlayerContract.PlaybackStatus.STOPPED -> getInfoPagesPodcastPlayer()?.setPlayerState(PodcastPlayerController.PlayerState.STOPPED)
                        MediaPlayerContract.PlaybackStatus.ERROR -> presenter.presentPodcastError()
                        else -> getInfoPagesPodcastPlayer()?.setPlayerState(PodcastPlayerController.PlayerState.PREPARING)
                    }
                }
            }
        }
    }

    /**
     * Looked up on each call, so it returns null once the view is gone and the safe calls skip the
     * update.
     */
    private fun getInfoPagesPodcastPlayer() = view?.findViewById<PodcastPlayerController>(R.id.info_pages_podcast_player)

    /**
     * Hides the player, marks the podcast unavailable, then unbinds and unregisters through
     * releaseService.
     */
    override fun handlePodcastError() {
        getInfoPagesPodcastPlayer()?.visibility = View.GONE
        getInfoPagesPodcastPlayer()?.podcastIsUnavailable()
        releaseService()
    }

    /**
     * Shows PREPARING until a media-state broadcast reports otherwise.
     */
    private fun playPodcast() {
        Timber.v("Play podcast")
        player?.play(podcastPath, MultiLang.getValue(pageTitle), infoPageDetailsId!!.toInt())
        getInfoPagesPodcastPlayer()?.setPlayerState(PodcastPlayerController.PlayerState.PREPARING)

    }

    companion object {
        private const val PARAM_MODEL_ID = "paramModelId"
        /**
         * The action string the receiver is registered for; broadcasts must use it to reach this
         * fragment.
         */
        const val MEDIA_STATE_TAG = "media_state"
        const val MAX_NUMBER_OF_ACTION_BUTTONS = 5

        @JvmStatic
        fun newInstance(modelId: Int): InfoPageDetailsFragment = InfoPageDetailsFragment().apply {
            arguments = Bundle().apply { putInt(PARAM_MODEL_ID, modelId) }
        }
    }
}
