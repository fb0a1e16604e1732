/*
 * Shows the same bill list as BillFragment, but in a dialog with its own empty-state text view.
 * The adapter is created in onCreate and attached in onViewCreated, and each onResume starts a
 * request for the current reservation's bill. The request's subscription is kept and cancelled in
 * onPause, so callbacks only run while the dialog is resumed. On error it shows the entries
 * BillManager already holds. Unlike the success path, the error path does not recompute the total.
 */
package com.gartenix.ilumio.mobile.concierge.features.bill.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.bill.BillManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.bill.BillModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.features.bill.adapters.BillAdapter;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

import java.util.List;

import rx.Subscription;

public class BillDialog extends Dialog {

    private BillAdapter adapter;
    /**
     * The request in flight between onResume and onPause. It is null when no request has been
     * started or after it was cancelled.
     */
    private Subscription billSubscription;

    @BindView(R.id.no_items)
    TextView noItemsView;
    @BindView(R.id.recycler_bill)
    RecyclerView recyclerView;
    @BindView(R.id.bill_total_sum)
    TextView totalSum;

    public static BillDialog newInstance() {
        // The dialog takes no arguments; an empty bundle is set anyway.
        Bundle args = new Bundle();

        BillDialog fragment = new BillDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_bill_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new BillAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        updateTotalSum();
    }

    @Override
    public void onResume() {
        super.onResume();

        loadBill();
    }

    @Override
    public void onPause() {
        // The request is cancelled before the superclass pause runs. Setting the field to null
        // makes a repeated onPause skip the unsubscribe.
        if (billSubscription != null) {
            billSubscription.unsubscribe();
            billSubscription = null;
        }
        super.onPause();
    }

    private void loadBill() {
        GuestReservationModel guestReservationModel = GuestsManager.getInstance().getGuestReservation();

        if (guestReservationModel != null) {
            String pmsReservationID = guestReservationModel.getPmsReservationID();

            showLoader();

            // The callbacks do not check getView. They rely on this subscription being cancelled
            // in onPause, before the view can go away.
            billSubscription = ConciergeApplication.getDataService().getBill(pmsReservationID).subscribe(bills -> {
                adapter.update(bills);
                updateTotalSum();
                updateVisibility(bills.size() == 0);
                hideLoader();
            }, e -> {
                // Fall back to the locally stored bill
                List<BillModel> bills = BillManager.getInstance().getAll();
                // The adapter is replaced only when the store has entries; otherwise earlier rows
                // stay in the adapter while the empty text is shown.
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

    private void updateTotalSum() {
        final String total = CurrencyHelper.getInstance().format(BillManager.getInstance().getTotalSum());
        final String totalText = getString(R.string.bill_total) + " " + total;

        totalSum.setText(totalText);
    }

    /**
     * Exactly one of the empty text and the total line is visible after each load.
     */
    private void updateVisibility(boolean isEmpty) {
        ViewUtils.showIf(noItemsView, isEmpty);
        ViewUtils.showIf(totalSum, !isEmpty);
    }
}
