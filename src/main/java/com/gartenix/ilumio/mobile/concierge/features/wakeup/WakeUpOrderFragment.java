/*
 * Lets a checked-in guest pick a first date, a last date and one time of day for wake-up calls,
 * then sends the order to the server. On view creation it builds the allowed window from the guest
 * reservation through WakeUpHelper. Both date pickers get that window with its start preselected,
 * and the first slot at least ten minutes ahead is preselected as the time. The two date setters
 * keep the first date from falling after the last. The order button validates the picks, posts the
 * request and answers with a success or failure dialog. A cancelled result from the success dialog
 * posts an event to show the calendar.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpRequestCreatedResponse;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.CalendarEvents;
import com.gartenix.ilumio.mobile.concierge.features.wakeup.dialogs.WakeUpCreationFailedDialog;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.utils.BaseUtils;
import com.gartenix.ilumio.mobile.concierge.utils.HttpErrorResponseParser;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.picker.DatePickerView;
import com.gartenix.ilumio.mobile.concierge.view.picker.TimePickerView;

import org.joda.time.DateTime;

import retrofit2.Response;

public class WakeUpOrderFragment extends BaseFragment {

    private static final String DETAILS_KEY = "DETAILS_KEY";

    @BindView(R.id.wake_up_service_order_btn)
    Button orderWakeUpBtn;

    @BindView(R.id.wake_up_service_photos)
    PhotoSlideShow photosView;

    @BindView(R.id.navigation_wake_up_service)
    NavigationView navigationView;

    @BindView(R.id.from_date)
    DatePickerView fromDatePickerView;

    @BindView(R.id.to_date)
    DatePickerView toDatePickerView;

    @BindView(R.id.time)
    TimePickerView timeView;

    private WakeUpDetailsModel details;
    private AnalyticsService analyticsService = Singleton.analyticsService();

    public static WakeUpOrderFragment newInstance(WakeUpDetailsModel details) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(DETAILS_KEY, details);
        WakeUpOrderFragment fragment = new WakeUpOrderFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wake_up_service;
    }

    @Override
    protected void loadFragmentArguments(Bundle args) {
        super.loadFragmentArguments(args);
        details = args.getParcelable(DETAILS_KEY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setNavigationView();
        photosView.setImages(details.getImageUrls());

        // Both limits come from the same reservation; till is derived from since, so since is
        // computed first.
        DateTime since = WakeUpHelper.getSinceDateTime(GuestsManager.getInstance().getGuestReservation());
        DateTime till = WakeUpHelper.getTillDateTime(GuestsManager.getInstance().getGuestReservation(), since);

        setFromDatePickerView(since, till);
        setToDatePickerView(since, till);
        setInitialTimeView(since);
    }

    protected void setNavigationView() {
        navigationView.setNavigationAction(this);
        navigationView.setHeaderTitle(MultiLang.getValue(details.getTitle()));
        navigationView.setHeaderSubtitle(MultiLang.getValue(details.getSubtitle()));
    }

    protected void setFromDatePickerView(DateTime since, DateTime till) {
        // since is passed twice: once as the preselected date and once as the lower limit.
        setInitialDatePickerValues(fromDatePickerView, since, since, till);
        fromDatePickerView.setListener(date -> this.setFromDate(date));
    }

    protected void setToDatePickerView(DateTime since, DateTime till) {
        setInitialDatePickerValues(toDatePickerView, since, since, till);
        toDatePickerView.setListener(date -> this.setToDate(date));
    }

    @SuppressWarnings("SameParameterValue")
    private void setInitialDatePickerValues(DatePickerView dpv, DateTime selectedValue, DateTime since, DateTime till) {
        dpv.setValue(selectedValue);
        dpv.setSince(since);
        dpv.setTill(till);
    }

    public void setInitialTimeView(DateTime since) {
        timeView.setTimePeriod(details.getTimePeriod());
        timeView.setListener((hour, minute) -> this.setTime(hour, minute));

        // Starts ten minutes after since and rounds up to the time period: since 08:47 with a
        // 15-minute period gives 08:57, then 09:00.
        DateTime firstAvailableTime = WakeUpHelper.getFirstAvailableTime(since.plusMinutes(10), details.getTimePeriod());
        setTime(firstAvailableTime.getHourOfDay(), firstAvailableTime.getMinuteOfHour());
    }

    private void setFromDate(DateTime fromDate) {
        fromDatePickerView.setValue(fromDate);
        DateTime selectedToDate = toDatePickerView.getSelectedDate();
        // Moving the first date past the last pulls the last date along. setToDate then sees equal
        // dates and does not call back, so the two setters recurse at most once.
        if (selectedToDate.isBefore(fromDate)) {
            this.setToDate(fromDate);
        }
    }

    private void setToDate(DateTime toDate) {
        toDatePickerView.setValue(toDate);
        DateTime selectedFromDate = fromDatePickerView.getSelectedDate();
        // Mirror of setFromDate: moving the last date before the first pulls the first date back
        // to it.
        if (selectedFromDate.isAfter(toDate)) {
            this.setFromDate(toDate);
        }
    }

    private void setTime(int hour, int minute) {
        timeView.setTime(hour, minute);
    }

    @OnClick(R.id.wake_up_service_order_btn)
    public void onOrderWakeUpServiceClicked() {
        // Both pickers were given the same window in onViewCreated, so the from picker's limits
        // serve for both dates.
        boolean valid = WakeUpHelper.validateSelectedValues(getContext(), fromDatePickerView.getSelectedDate(), toDatePickerView.getSelectedDate(),
                timeView.getSelectedHour(), timeView.getSelectedMinute(), fromDatePickerView.getSince(), fromDatePickerView.getTill());
        // The helper has already shown the toast, so an invalid pick just stops here without
        // sending anything.
        if (!valid) {
            return;
        }
        ConciergeApplication.getDataService()
                .createWakeUpRequest(details.getServerId(), fromDatePickerView.getSelectedDate(), toDatePickerView.getSelectedDate(),
                        timeView.getSelectedHour(), timeView.getSelectedMinute())
                .compose(bindToLifecycle())
                .doOnSubscribe(this::showLoader)
                .doOnCompleted(this::hideLoader)
                .subscribe(response -> onWakeUpRequestCreated(response),
                        t -> onWakeupRequestError(t, false));
    }

    private void onWakeUpRequestCreated(Response<WakeUpRequestCreatedResponse> response) {
        if (!response.isSuccessful()) {
            BaseResponse baseResponse = HttpErrorResponseParser.parseErrorResponse(response);
            handleError(baseResponse);
            // Chooses one of the server's localized error messages through BaseUtils.
            String message = BaseUtils.getLocalizedString(baseResponse.getErrorMessageEn(), baseResponse.getErrorMessagePl(), baseResponse.getErrorMessageDe(), baseResponse.getErrorMessage());

            // Wrapped in a Throwable with withMessage set to true, so the failure dialog shows the
            // server's text.
            onWakeupRequestError(new Throwable(message), true);
        } else {
            analyticsService.wakeUpServiceRequested(details.getServerId());
            CommonSuccessDialog dialog = CommonSuccessDialog.newInstance(CommonDialogType.WAKE_UP_REQUEST_CREATED);
            // Request code 12 ties the dialog's result to the check in onActivityResult; both
            // places must use the same value.
            dialog.setTargetFragment(this, 12);
            this.showDialog(dialog);
        }
    }

    private void onWakeupRequestError(Throwable error, boolean withMessage) {
        this.handleError(error);
        // Once the fragment is detached there is no context, so the error is still handled but no
        // dialog is shown.
        if (getContext() == null) {
            return;
        }
        showDialog(WakeUpCreationFailedDialog.newInstance(getContext(), withMessage ? error.getMessage() : ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result under request code 12 triggers the calendar event; other results
        // are ignored.
        if (requestCode == 12 && resultCode == Activity.RESULT_CANCELED) {
            new CalendarEvents.ShowCalendar().post();
        }
    }
}
