/*
 * Shows the details of one reservation service, identified by the int id passed to newInstance.
 * The data loader fetches the service and wraps it with an action list that holds a book action
 * only when the service reports that reservation is possible. Choosing that action goes through
 * ReservationGuard, with one callback opening the booker list for the same id and the other
 * showing a checked-in-guests-only dialog. A loading error runs the base handling and then leaves
 * the screen.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.DetailsBaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.infopages.dialog.ReservationServiceOnlyForCheckedInGuestsDialog;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking.BookerListSelectFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.ReservationServiceDetails;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationGuard;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ReservationServicePreviewFragment extends DetailsBaseFragment<ReservationServiceDetails> {

    private static final String RESERVATION_SERVICE_ID_KEY = "RESERVATION_SERVICE_ID_KEY";
    /**
     * Content-type tag of the book action. onDetailsActionSelected matches on this string, so
     * creation and matching must use the same constant.
     */
    private static final String BOOK_ACTION = "BOOK_ACTION";
    /**
     * Taken from the Singleton holder when the fragment is constructed rather than injected.
     */
    private AnalyticsService analyticsService = Singleton.analyticsService();
    private int reservationServiceId;

    public static ReservationServicePreviewFragment newInstance(int reservationServiceId) {
        ReservationServicePreviewFragment fragment = new ReservationServicePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(RESERVATION_SERVICE_ID_KEY, reservationServiceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments(Bundle bundle) {
        super.loadFragmentArguments(bundle);
        Bundle arguments = getArguments();
        // Read from getArguments rather than the passed bundle; a missing key yields 0.
        reservationServiceId = arguments.getInt(RESERVATION_SERVICE_ID_KEY);
    }

    @Override
    protected void logAnalyticsEvent() {
        analyticsService.reservationServiceDisplayed(reservationServiceId);
    }

    @Override
    protected Observable<? extends ReservationServiceDetails> getDataLoader() {
        // The action list is built per load: it stays empty, and the screen offers no booking,
        // when isReservationPossible is false.
        return ConciergeApplication.getDataService().getReservationService(reservationServiceId).map(reservationService -> {
            List<DetailsAction> actions = new ArrayList<>();
            if (reservationService.isReservationPossible()) {
                actions.add(createBookAction());
            }
            return new ReservationServiceDetails(reservationService, actions);
        });
    }

    @Override
    protected void onDataLoadingError(Throwable throwable) {
        super.onDataLoadingError(throwable);
        // After the base error handling, back leaves a details screen that has nothing to show.
        this.back();
    }

    private SimpleDetailsAction createBookAction() {
        String actionName = getString(R.string.global_book);
        // The localized label is wrapped in MultiLang, the type the action name requires.
        MultiLang bookActionMultiLang = new MultiLang(actionName);
        return new SimpleDetailsAction(bookActionMultiLang, BOOK_ACTION, null);
    }

    @Override
    public void onDetailsActionSelected(DetailsAction action) {
        // The base handler runs for every action; only the book tag continues here.
        super.onDetailsActionSelected(action);
        String value = action.getContentType();
        if (!BOOK_ACTION.equals(value)) {
            return;
        }

        // ReservationGuard.onlyForCheckedInGuests receives the booking screen as its first
        // callback and the checked-in-only dialog as its second.
        ReservationGuard.onlyForCheckedInGuests(this::showReservationServiceBookingView,
                this::showOnlyForCheckedInGuests);
    }

    private void showOnlyForCheckedInGuests() {
        showDialog(ReservationServiceOnlyForCheckedInGuestsDialog.newInstance(getContext()));
    }

    private void showReservationServiceBookingView() {
        // This screen is replaced by the booker list, which receives the same service id.
        replaceFragment(BookerListSelectFragment.newInstance(reservationServiceId));
    }
}
