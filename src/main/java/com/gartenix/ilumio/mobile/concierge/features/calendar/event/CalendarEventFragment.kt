/*
 * Shows the details of one calendar event and lets the user subscribe to it or unsubscribe from
 * it. The event travels as a parcelable in the fragment arguments. onCreate hands it to the
 * presenter, whose attach then calls back setupView, showEvent and updateEventActionState. A tap
 * on the action button goes to the presenter, which answers through the dialog methods. Once a
 * success dialog is destroyed, the fragment posts an event that asks for the calendar to be shown
 * again.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.event

import android.os.Bundle
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.di.Singleton
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonSuccessDialogEvent
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.CalendarEventSubscriptionFailedDialog
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.CalendarEventUserNotLoggedInDialog
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.CalendarEvents
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventDateTimeFormatter
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.logic.calendar.HotelEventSubscriptionAction
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.utils.extensions.setTextOrHideOnBlank
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog
import kotlinx.android.synthetic.main.fragment_calendar_event_details.*
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class CalendarEventFragment : BaseMVPFragment<CalendarEventContract.View, CalendarEventContract.Presenter>(), CalendarEventContract.View {

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the event, and onCreate, which reads it
         * back.
         */
        private const val EVENT_KEY = "CalendarEventFragment:Event"

        /**
         * Keeping the event in arguments rather than a field lets Android restore it when the
         * fragment is recreated.
         */
        fun newInstance(event: EventModel): CalendarEventFragment {
            val fragment = CalendarEventFragment()
            val bundle = Bundle()
            bundle.putParcelable(EVENT_KEY, event)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Dependencies come from app-wide singletons, not from injection into the fragment.
     */
    override fun createPresenter(): CalendarEventContract.Presenter {
        return CalendarEventPresenter(Singleton.analyticsService(), LoginLogoutHelper.getInstance(), Singleton.rxSchedulers())
    }

    override fun getLayoutId(): Int = R.layout.fragment_calendar_event_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the presenter attaches, because attach renders whatever event is
        // stored. If arguments are missing or hold no event under EVENT_KEY, the fragment logs the
        // problem and navigates back instead.
        arguments?.getParcelable<EventModel>(EVENT_KEY)?.let {
            presenter.loadArguments(it)
        } ?: run {
            Timber.e("CalendarEventFragment: no calendar event passed")
            back()
        }
    }

    /**
     * Each call builds a fresh action bound to the current context and event. The presenter passes
     * it straight to Observable.create, so each subscription runs it once.
     */
    override fun getEventSubscriptionAction(event: EventModel): HotelEventSubscriptionAction {
        return HotelEventSubscriptionAction(this.context, event)
    }

    override fun setupView() {
        navigation_calendar_event.setNavigationAction(this)
        calendar_event_subscribe.setOnClickListener { presenter.onEventActionClicked() }
    }

    override fun showEvent(event: EventModel) {
        // A blank title or subtitle hides its view rather than leaving an empty gap.
        calendar_event_title.setTextOrHideOnBlank(MultiLang.getValue(event.title))

        calendar_event_subtitle.setTextOrHideOnBlank(MultiLang.getValue(event.subtitle))
        calendar_event_hours_layout.setValue(EventDateTimeFormatter.getEventDateTime(context, event))

        calendar_event_image.setImageUrl(event.imageUrl)

        // The safe call here and in the methods below skips the update when the synthetic view
        // lookup returns null.
        calendar_event_description?.setHtml(this, MultiLang.getValue(event.description))

        updateHeaderActions(event)
    }


    private fun updateHeaderActions(eventModel: EventModel) {
        calendar_event_header_action_buttons?.setContacts(activity, eventModel)
    }

    /**
     * Visibility and label are set independently, so a hidden button still receives the label for
     * the current state.
     */
    override fun updateEventActionState(isVisible: Boolean, isSubscribed: Boolean) {
        ViewUtils.showIf(calendar_event_subscribe, isVisible)
        calendar_event_subscribe?.setText(getEventActionStateStringRes(isSubscribed))
    }

    private fun getEventActionStateStringRes(isSubscribed: Boolean): Int {
        // A subscribed event shows the unsubscribe label, since tapping it would cancel the
        // subscription.
        return if (isSubscribed) {
            R.string.calendar_unsubscribe
        } else {
            R.string.calendar_subscribe
        }
    }

    override fun showNotLoggedDialog() {
        val dialog = CalendarEventUserNotLoggedInDialog.newInstance(requireContext())
        baseActivity.showDialog(dialog, dialog.fragmentTag)
    }

    override fun showSuccessDialog(eventSubscribed: Boolean) {
        // The dialog type follows the new state reported by the action: true gives the subscribe
        // dialog, false the unsubscribe one.
        val dialog = CommonSuccessDialog.newInstance(
                if (eventSubscribed)
                    CommonDialogType.HOTEL_EVENT_SUBSCRIBE
                else
                    CommonDialogType.HOTEL_EVENT_UNSUBSCRIBE
        )
        baseActivity.showDialog(dialog, dialog.fragmentTag)
    }

    /**
     * message is null when the presenter saw an error other than an API response error.
     */
    override fun showSubscriptionFailedDialog(message: String?) {
        val dialog = CalendarEventSubscriptionFailedDialog.newInstance(requireContext(), message)
        baseActivity.showDialog(dialog, dialog.fragmentTag)
    }

    /**
     * This fires for any CommonSuccessDialogEvent.Destroyed delivered to this fragment, not only
     * for the dialogs opened here. Either way it posts ShowCalendar.
     */
    @Subscribe
    fun onSuccessDialogDestroyed(event: CommonSuccessDialogEvent.Destroyed) {
        CalendarEvents.ShowCalendar().post()
    }
}
