/*
 * Shows the guest's bill as a scrollable list with a total line, inside a screen that has a
 * navigation bar. The adapter is created once in onCreate and attached to the list in
 * onViewCreated, where the total is first filled in and a display event is sent to analytics.
 * Every onResume reloads the bill for the current guest reservation from the data service. A
 * successful response replaces the list and recomputes the total. An error falls back to the
 * entries BillManager already holds. Both callbacks only hide the loader once the view is gone.
 */
package com.gartenix.ilumio.mobile.concierge.features.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.bill.BillManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.bill.BillModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.bill.adapters.BillAdapter;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.List;

public class BillFragment extends BaseFragment {

    private BillAdapter adapter;
    private AnalyticsService analyticsService = Singleton.analyticsService();

    @BindView(R.id.navigation_bill)
    NavigationView navigationView;
    @BindView(R.id.recycler_bill)
    RecyclerView recyclerView;
    @BindView(R.id.bill_total_sum)
    TextView totalSum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    public static BillFragment newInstance() {
        return new BillFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created per fragment instance rather than per view, so loaded items stay in the adapter
        // when the view is rebuilt and attached again in onViewCreated.
        adapter = new BillAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navigationView.setNavigationAction(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Fills the total from the sum BillManager already holds, so a value shows before any
        // request finishes.
        updateTotalSum();

        analyticsService.billDisplayed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here rather than in onViewCreated refreshes the bill each time the screen
        // comes back to the foreground.
        loadBill();
    }

    private void loadBill() {
        // With no stored reservation, no request is made and no loader is shown; only the toast
        // below appears.
        GuestReservationModel guestReservationModel = GuestsManager.getInstance().getGuestReservation();

        if (guestReservationModel != null) {
            String pmsReservationID = guestReservationModel.getPmsReservationID();

            showLoader();

            ConciergeApplication.getDataService().getBill(pmsReservationID).subscribe(bills -> {
                // The response can arrive after the view was destroyed and its bound views
                // cleared, so nothing is touched except the loader, which still has to be hidden
                // to match showLoader.
                if (getView() == null) {
                    hideLoader();
                    return;
                }
                adapter.update(bills);
                // The total is read from BillManager, not summed from the received list, so it
                // shows whatever sum BillManager reports.
                updateTotalSum();
                // An empty response shows the empty state and hides the total line.
                updateVisibility(bills.size() == 0);
                hideLoader();
            }, e -> {
                if (getView() == null) {
                    hideLoader();
                    return;
                }
                handleError(e);

                // Fall back to the locally stored bill
                List<BillModel> bills = BillManager.getInstance().getAll();
                // The adapter is replaced only with a non-empty stored bill. With an empty store
                // the previous rows stay in the adapter, but the empty state is still shown below.
                if (bills.size() > 0) {
                    adapter.update(bills);
                }

                updateVisibility(bills.size() == 0);
                hideLoader();
            });
        } else {
            Toast.makeText(getContext(), R.string.global_reservation_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The label and the formatted sum are joined with one space, giving text such as the
     * bill_total string, a space, then the formatted amount.
     */
    private void updateTotalSum() {
        final String total = CurrencyHelper.getInstance().format(BillManager.getInstance().getTotalSum());
        totalSum.setText(getString(R.string.bill_total) + " " + total);
    }

    /**
     * The empty state and the total line are opposite: when the list is empty only the empty state
     * shows, otherwise only the total.
     */
    private void updateVisibility(boolean isEmpty) {
        noItemsVisibility(isEmpty);
        ViewUtils.showIf(totalSum, !isEmpty);
    }
}
