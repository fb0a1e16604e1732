/*
 * Lets a guest book one reservation type. It fetches the free slots for the type passed in the
 * arguments, preselects the first slot of the first date, and lets the user change the slot and
 * the guest count through two picker dialogs whose results come back through onActivityResult. The
 * chosen slot is kept in selectedSlotTime, but the guest count is kept only as the text of
 * guestNumberButton and is parsed back whenever it is needed. Booking posts a
 * CreateReservationRequest. A 200 response logs analytics, reloads the calendar and shows a
 * success dialog, and the dialog's destroyed event closes this screen and posts ShowCalendar.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.CreateReservationRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationServiceSlotData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationTypeReservationDateData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonSuccessDialogEvent;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.CalendarEvents;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.dialog.ReservationServiceBookingFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.helpers.ReservationsHelper;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.BaseUtils;
import com.gartenix.ilumio.mobile.concierge.utils.HttpErrorResponseParser;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ParseUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.CircleImageView;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.reservationservices.ReservationAvailableNumberOfGuestsDialog;
import com.gartenix.ilumio.mobile.concierge.view.reservationservices.ReservationAvailableSlotPickerDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * Implements NavigationView.NavigationAction because onViewCreated registers this fragment as the
 * navigation bar's action handler.
 */
public class ReservationServiceBookFragment extends BaseFragment implements NavigationView.NavigationAction {

    /**
     * Argument keys shared by newInstance and loadFragmentArguments, so renaming one side without
     * the other leaves the matching field null.
     */
    private static final String KEY_RESERVATION_TYPE = "ReservationType";
    private static final String KEY_PATTERN_URL = "PatternUrl";

    /**
     * Server id meaning no reservation type; areReservationParametersProvided compares it as the
     * string "-1".
     */
    private static final int UNKNOWN_ID = -1;

    @BindView(R.id.navigation_reservation_service_book)
    NavigationView navigationView;
    @BindView(R.id.book_btn)
    Button bookServiceBtn;
    @BindView(R.id.reservation_date)
    TextView reservationDateBtn;
    @BindView(R.id.numberBtn)
    TextView guestNumberButton;
    @BindView(R.id.reservation_service_pattern_image)
    CircleImageView reservationDateCircleImageView;
    @Inject
    AnalyticsService analyticsService;
    @Inject
    CalendarDataService calendarDataService;
    /**
     * Starts as an empty list and is replaced only by a non-empty download result, so the empty
     * checks in the click handlers cover both the time before the download ends and the case where
     * nothing is free.
     */
    private List<ReservationTypeReservationDateData> slotDates = new ArrayList<>();
    /**
     * Null until the first slot is selected, and booking is refused while it is null.
     */
    private ReservationServiceSlotData selectedSlotTime;
    private ReservationType selectedReservationType;
    private String patternUrl;

    public static ReservationServiceBookFragment newInstance(ReservationType reservationType, String patternUrl) {
        ReservationServiceBookFragment fragment = new ReservationServiceBookFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_RESERVATION_TYPE, reservationType);
        bundle.putString(KEY_PATTERN_URL, patternUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before the superclass attach logic, so both injected services are already
        // set when any inherited lifecycle code runs.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    protected void loadFragmentArguments(Bundle bundle) {
        super.loadFragmentArguments(bundle);
        selectedReservationType = bundle.getParcelable(KEY_RESERVATION_TYPE);
        patternUrl = bundle.getString(KEY_PATTERN_URL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation_service_book;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView.setNavigationAction(this);
        setNavigationViewTitle(selectedReservationType.getName());
        setReservationCircleBackground();
        // The stale loader is cleared here; the availability request shows its own loader on
        // subscribe.
        hideLoader();
        loadReservationTypeAvailabilityInfo(selectedReservationType);
    }

    private void setNavigationViewTitle(MultiLang serviceName) {
        if (serviceName != null) {
            navigationView.setHeaderTitle(MultiLang.getValue(serviceName));
        }
    }

    private void onDownloadError(Throwable throwable) {
        hideLoader();
        handleError(throwable);
        Toast.makeText(getContext(), R.string.global_no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    private void setReservationCircleBackground() {
        if (StringUtils.isNotEmpty(patternUrl)) {
            reservationDateCircleImageView.setImageUrl(patternUrl);
        }
    }

    private void loadReservationTypeAvailabilityInfo(ReservationType selectedReservationType) {
        // The raw free-slot response goes through ReservationsHelper.getPossibleReservationDates,
        // and bindToLifecycle ties the request to this fragment. The loader appears on subscribe
        // and is hidden either on completion or in onDownloadError.
        ConciergeApplication.getDataService()
                .getReservationServiceFreeSlots(selectedReservationType.getServerId())
                .compose(this.bindToLifecycle())
                .map(dates -> ReservationsHelper.getPossibleReservationDates(dates.getDates()))
                .doOnSubscribe(this::showLoader)
                .doOnCompleted(() -> {
                            hideLoader();
                            // This reads the field, not the subscriber's parameter. Completion
                            // arrives after onNext, so the field already holds any non-empty
                            // result and is still empty only when no dates came back.
                            if (slotDates == null || slotDates.isEmpty()) {
                                onItemNotAvailable();
                            }
                        }
                )
                .subscribe(slotDates -> {
                    // Empty results are ignored so the field keeps its list. Otherwise the first
                    // slot of the first date is preselected, which requires that date's slot list
                    // to be non-empty because get(0) is called on it.
                    if (slotDates != null && slotDates.size() != 0) {
                        this.slotDates = slotDates;
                        selectDate(this.slotDates.get(0).getSlots().get(0));
                    }
                }, this::onDownloadError);
    }

    private void onItemNotAvailable() {
        Toast.makeText(getContext(), R.string.global_not_found, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.reservation_date)
    public void selectReservationDateTime() {
        // With no downloaded dates there is nothing to pick, so a slot-not-available toast is
        // shown instead of the dialog.
        if (slotDates == null || slotDates.isEmpty()) {
            onDialogError();
            return;
        }
        // The picker opens on the current slot: this is the index of its date within slotDates,
        // and the next argument is the slot's index within that date's slots.
        int slotDataIndex = ReservationsHelper.getSelectedDateIndex(selectedSlotTime, slotDates);
        ReservationAvailableSlotPickerDialog reservationAvailableDatePickerDialog =
                ReservationAvailableSlotPickerDialog.newInstance((
                        ArrayList<ReservationTypeReservationDateData>) slotDates,
                        slotDataIndex,
                        ReservationsHelper.getSelectedSlotIndex(selectedSlotTime,
                                slotDates.get(slotDataIndex).getSlots()));
        // Request code 666 routes the picker's result to the slot branch of onActivityResult.
        reservationAvailableDatePickerDialog.setTargetFragment(this, 666);
        getBaseActivity().showDialog(reservationAvailableDatePickerDialog);
    }

    /**
     * Used for both the automatic first selection and a slot picked in the dialog. The guest count
     * is checked against the new slot before the date text is refreshed.
     */
    public void selectDate(ReservationServiceSlotData slotData) {

        this.selectedSlotTime = slotData;

        checkNumberOfSelectedGuests();
        updateCenterUI(slotData);
    }

    private void checkNumberOfSelectedGuests() {
        // If the shown count is not allowed for the new slot, the count resets to the slot's
        // minimum. For example, when the helper rejects 6 for the new slot and its minimum is 2,
        // the button shows "2".
        if (!ReservationsHelper.isNumberOfGuestsAvailable(getSelectedNumberOfGuests(), selectedSlotTime)) {
            String minimumGuests = String.valueOf(ReservationsHelper.getMinimumNumberOfGuests(selectedSlotTime));
            guestNumberButton.setText(minimumGuests);
        }
    }

    private void updateCenterUI(ReservationServiceSlotData slotData) {

        // The button text is the slot's start time formatted by ReservationsHelper.
        String reservationDate = ReservationsHelper.getReservationServicesString(slotData.getStart());

        reservationDateBtn.setText(reservationDate);
    }

    protected void onDialogError() {
        Toast.makeText(getActivity(), getResources().getString(R.string.reservation_slot_not_available), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.numberBtn)
    public void selectGuestNumber() {
        if (this.slotDates == null || this.slotDates.isEmpty()) {
            onDialogError();
            return;
        }
        // The choices depend on the current slot; a null list means nothing can be offered and
        // gets the same toast.
        ArrayList<Integer> guestNumbers = ReservationsHelper.getPossibleGuestsNumbers(selectedSlotTime);
        if (guestNumbers == null) {
            onDialogError();
            return;
        }
        // The dialog preselects the position of the current count within guestNumbers.
        ReservationAvailableNumberOfGuestsDialog numberOfGuestsDialog = ReservationAvailableNumberOfGuestsDialog.newInstance(guestNumbers, ReservationsHelper.getSelectedNumberOfGuestsIndex(guestNumbers, getSelectedNumberOfGuests()));
        // Request code 453 routes the chosen count to the guest branch of onActivityResult.
        numberOfGuestsDialog.setTargetFragment(this, 453);
        getBaseActivity().showDialog(numberOfGuestsDialog);
    }

    private void changeSelectedNumberOfGuests(int numberOfGuests) {
        guestNumberButton.setText(String.valueOf(numberOfGuests));
    }

    /**
     * The button text is the only store of the guest count. It must always be a plain integer,
     * since changeSelectedNumberOfGuests and checkNumberOfSelectedGuests write it and this method
     * parses it back.
     */
    private Integer getSelectedNumberOfGuests() {
        return Integer.valueOf(guestNumberButton.getText().toString());
    }

    @OnClick(R.id.book_btn)
    public void bookService() {
        // Two checks with different messages. A missing slot or a count of 0 gives "not found",
        // while the second check gives the no-date message for a reservation type whose server id
        // is "-1". A null slot is already caught by the first check.
        if (!areCrucialReservationConditionsMet()) {
            onItemNotAvailable();
            return;
        }
        if (!areReservationParametersProvided()) {
            Toast.makeText(getActivity(), R.string.order_reminder_no_date_chosen_message, Toast.LENGTH_SHORT).show();
            return;
        }
        showLoader();
        CreateReservationRequest createReservationRequestModel = prepareReservationRequest();
        ConciergeApplication.getDataService().createReservation(createReservationRequestModel)
                .compose(this.bindToLifecycle())
                .subscribe(this::handleResponseCode,
                        this::handleError);
    }

    protected boolean areCrucialReservationConditionsMet() {
        // False when no slot is chosen or the button reads 0. onActivityResult writes 0 when the
        // guest dialog's intent lacks its extra.
        return !(selectedSlotTime == null || getSelectedNumberOfGuests() == 0);
    }

    private boolean areReservationParametersProvided() {
        // The server id text is compared with "-1", ignoring case.
        return !(selectedSlotTime == null || selectedReservationType.getServerId().equalsIgnoreCase(String.valueOf(UNKNOWN_ID)));
    }

    private CreateReservationRequest prepareReservationRequest() {
        // The request carries the type's server id, the slot start formatted by
        // OffsetDateTimeUtils.formatCMS, the slot's resource id, the main guest's server id and
        // the parsed guest count.
        return new CreateReservationRequest(selectedReservationType.getServerId(),
                OffsetDateTimeUtils.formatCMS(selectedSlotTime.getStart()),
                selectedSlotTime.getResourceId(),
                GuestsManager.getInstance().getMainGuest().getServerId(),
                getSelectedNumberOfGuests());
    }

    private void handleResponseCode(Response response) {
        // Only exactly 200 counts as success; any other code, 201 included, takes the failure
        // path.
        int code = response.code();
        if (code == 200) {
            // The string server id is converted with parseIntegerSafe for the analytics event.
            analyticsService.reservationServiceBooked(ParseUtils.INSTANCE.parseIntegerSafe(selectedReservationType.getServerId()));
            onServiceBookedSuccessfully();
        } else {
            onServiceBookFailed(response);
        }
    }

    private void onServiceBookFailed(Response response) {
        // The English text falls back to the generic error message when it is empty. All three
        // language variants then go to BaseUtils.getLocalizedString, which picks the message shown
        // in the fail dialog.
        BaseResponse errorResponse = HttpErrorResponseParser.parseErrorResponse(response);
        this.handleError(errorResponse);
        showFailDialog(BaseUtils.getLocalizedString(
                TextUtils.isEmpty(errorResponse.getErrorMessageEn()) ? errorResponse.getErrorMessage() : errorResponse.getErrorMessageEn(),
                errorResponse.getErrorMessagePl(),
                errorResponse.getErrorMessageDe()));
    }

    private void showFailDialog(String errorMessage) {
        showDialog(ReservationServiceBookingFailedDialog.newInstance(getContext(), errorMessage));
    }

    private void onServiceBookedSuccessfully() {
        // The calendar is reloaded before the success dialog appears. Emitted items are ignored,
        // and only completion shows the dialog; an error hides the loader and shows no dialog.
        calendarDataService.getCalendarData()
                .compose(bindToLifecycle())
                .doOnSubscribe(this::showLoader)
                .subscribe(
                        nextCalendarData -> { },
                        throwable -> {
                            hideLoader();
                            handleError(throwable);
                        },
                        () -> {
                            hideLoader();
                            showSuccessDialog();
                        });
    }

    private void showSuccessDialog() {
        // The host activity is cast to MainActivity, so this fragment must be hosted by it.
        CommonSuccessDialog dialog = CommonSuccessDialog.newInstance(CommonDialogType.RESERVATION_SERVICE_SUCCESS);
        ((MainActivity) getActivity()).showDialog(dialog);
    }

    @Subscribe
    public void onSuccessDialogDestroyed(CommonSuccessDialogEvent.Destroyed event) {
        getBaseActivity().onBackPressed();
        new CalendarEvents.ShowCalendar().post();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Guest dialog result: a missing extra yields 0, which later fails
        // areCrucialReservationConditionsMet.
        if (requestCode == 453) {
            int result = data.getIntExtra("ReservationAvailableNumberOfGuestsDialog:SelectedNumber", 0);
            changeSelectedNumberOfGuests(result);
        } else if (requestCode == 666) {
            // Slot picker result: anything that is not a ReservationServiceSlotData is ignored. A
            // slot without free places shows a toast and keeps the previous selection.
            Parcelable result = data.getParcelableExtra("ReservationAvailableSlotPickerDialog:SelectedSlot");
            if (result instanceof ReservationServiceSlotData) {
                ReservationServiceSlotData selectedReservationDatePickerData = (ReservationServiceSlotData) result;
                boolean isNumberOfGuestsAvailable = ReservationsHelper.arePlacesForSlotsAvailable(selectedReservationDatePickerData);
                if (!isNumberOfGuestsAvailable) {
                    onItemNotAvailable();
                    return;
                }
                selectDate(selectedReservationDatePickerData);
            }
        }
    }
}
