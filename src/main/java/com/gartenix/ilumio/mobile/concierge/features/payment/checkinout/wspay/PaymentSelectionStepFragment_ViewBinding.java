/*
 * Connects PaymentSelectionStepFragment to its inflated layout. The constructor looks up four
 * views by id in the given root, stores them in the fragment's fields and wires the cancel button
 * to onCancelButtonClicked. unbind must run exactly once when the views go away; it nulls those
 * fields and detaches the listener.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class PaymentSelectionStepFragment_ViewBinding implements Unbinder {
    private PaymentSelectionStepFragment target;

    /**
     * Kept so unbind can still remove the click listener after the fragment's cancelButton field
     * has been cleared.
     */
    private View cancelButtonView;

    public PaymentSelectionStepFragment_ViewBinding(final PaymentSelectionStepFragment target, View source) {
        this.target = target;

        target.navigationView = Utils.findRequiredViewAsType(source, R.id.check_in_preferences_navigation_view, "field 'navigationView'", NavigationView.class);
        View view;
        // Each required lookup fails with the quoted description if the id is not in source, so a
        // layout lacking any of these views cannot bind.
        view = Utils.findRequiredView(source, R.id.bt_action_cancel, "field 'cancelButton' and method 'onCancelButtonClicked'");
        target.cancelButton = Utils.castView(view, R.id.bt_action_cancel, "field 'cancelButton'", Button.class);
        cancelButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
        // onCancelButtonClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked();
            }
        });
        target.checkInButton = Utils.findRequiredViewAsType(source, R.id.bt_action_check_in, "field 'checkInButton'", Button.class);
        target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView'", CarouselView.class);
    }

    @Override
    public void unbind() {
        PaymentSelectionStepFragment target = this.target;
        // Clearing this.target before anything else makes a second unbind hit this guard and throw
        // instead of touching a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationView = null;
        target.cancelButton = null;
        target.checkInButton = null;
        target.carouselView = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
