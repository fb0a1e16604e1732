/*
 * Shows the details of one wake-up service, identified by an integer id passed in the fragment
 * arguments, and lets the guest start an order from it. The data loader fetches the service
 * details and the guest's wake-up requests together, merges them with the earliest upcoming
 * request and attaches a single order action. Selecting that action runs two checks in order: the
 * guest must be checked in, and the reservation must still allow wake-ups. Only then is the order
 * screen opened with the loaded details. The guest reservation is read once when the view is
 * created and reused by these checks.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup;

import android.os.Bundle;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpRequestModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.DetailsBaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.wakeup.data.WakeUpDetailsDetailsData;
import com.gartenix.ilumio.mobile.concierge.features.wakeup.dialogs.WakeUpDisabledOnDepartureDateDialog;
import com.gartenix.ilumio.mobile.concierge.features.wakeup.dialogs.WakeUpServiceOnlyForCheckedInGuests;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationGuard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class WakeUpDetailsFragment extends DetailsBaseFragment<WakeUpDetailsDetailsData> {

    private static final String SERVICE_ID = "SERVICE_ID";
    /**
     * Content type of the order action. createAction tags the action with it and
     * onDetailsActionSelected matches on it, so both must use this same constant.
     */
    private static final String ORDER_ACTION = "ORDER_ACTION";

    private int serviceId;

    private GuestReservationModel guestReservation;

    private AnalyticsService analyticsService = Singleton.analyticsService();

    /**
     * The id travels in the arguments bundle, so loadFragmentArguments can read it back even after
     * the fragment is recreated by the system.
     */
    public static WakeUpDetailsFragment newInstance(int id) {
        Bundle arguments = new Bundle();
        arguments.putInt(SERVICE_ID, id);
        WakeUpDetailsFragment fragment = new WakeUpDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        guestReservation = GuestsManager.getInstance().getGuestReservation();
    }

    @Override
    protected void loadFragmentArguments(Bundle args) {
        super.loadFragmentArguments(args);
        serviceId = args.getInt(SERVICE_ID);
    }

    @Override
    protected void logAnalyticsEvent() {
        analyticsService.wakeUpServiceDetailsDisplayed(serviceId);
    }

    @Override
    protected Observable<WakeUpDetailsDetailsData> getDataLoader() {
        DataService dataService = ConciergeApplication.getDataService();
        // zip emits only once both sources have emitted, so merged data always carries the
        // details; an error from the details request still fails the whole loader.
        return Observable.zip(dataService.getWakeUpDetailsService(serviceId),
                loadWakeUpRequests(dataService), this::mergeLoadedData)
                .map(data -> {
                    // Exactly one action, the order button, is attached after merging.
                    data.setActions(Arrays.asList(new DetailsAction[]{createAction(data)}));
                    return data;
                });
    }

    private Observable<List<WakeUpRequestModel>> loadWakeUpRequests(DataService dataService) {
        // A failed request for existing wake-up requests becomes an empty list, so the details
        // still display, just with no upcoming request.
        return dataService.getWakeUpRequests(serviceId).onErrorReturn(e -> new ArrayList<>());
    }

    private SimpleDetailsAction createAction(WakeUpDetailsDetailsData data) {
        String orderLabel = getString(R.string.global_order).toUpperCase();
        MultiLang lang = new MultiLang(orderLabel);
        return new SimpleDetailsAction(lang, ORDER_ACTION, null);
    }

    private WakeUpDetailsDetailsData mergeLoadedData(WakeUpDetailsModel details, List<WakeUpRequestModel> wakeUpRequests) {
        // Picks the earliest request still in the future, or none if all of them have passed.
        WakeUpRequestModel wakeUpRequest = WakeUpHelper.getFirstReminderDateTime(wakeUpRequests);
        return new WakeUpDetailsDetailsData(details, null, wakeUpRequest);
    }

    @Override
    public void onDetailsActionSelected(DetailsAction action) {
        switch (action.getContentType()) {
            case ORDER_ACTION:
                onOrderWakeUpServiceSelected();
                break;
        }
    }

    private void onOrderWakeUpServiceSelected() {
        // Taps are ignored until details have loaded, because the order screen is built from them.
        if (detailsData != null && detailsData.getDetails() != null) {
            // The first callback runs for checked-in guests; the second shows the explanatory
            // dialog to everyone else.
            ReservationGuard.onlyForCheckedInGuests(this::validateDateTimeAndShowDialog, this::showOnlyForCheckedInGuestsDialog);
        }
    }

    private void validateDateTimeAndShowDialog() {
        // False when there is no reservation or the current time has reached 11:00 on the
        // departure day.
        if (!WakeUpHelper.isWakeUpServiceAvailable(guestReservation)) {
            showWakeUpDisabledDialog();
        } else {
            this.replaceFragment(WakeUpOrderFragment.newInstance(this.detailsData.getDetails()));
        }
    }

    private void showOnlyForCheckedInGuestsDialog() {
        showDialog(WakeUpServiceOnlyForCheckedInGuests.newInstance(getContext()));
    }

    private void showWakeUpDisabledDialog() {
        showDialog(WakeUpDisabledOnDepartureDateDialog.newInstance(getContext()));
    }
}
