/*
 * Connects the sign-in carousel page to its layout: it looks up the two text fields and the QR
 * scan button in the given view, assigns the fields to the page, and routes button clicks to
 * onScanQrCodeClicked. unbind undoes all of this and may be called only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

public class PMSSignInFormCarouselOptionFragment_ViewBinding implements Unbinder {
    private PMSSignInFormCarouselOptionFragment target;

    /**
     * Kept so unbind can remove the click listener from the scan button.
     */
    private View view7f0a029a;

    public PMSSignInFormCarouselOptionFragment_ViewBinding(final PMSSignInFormCarouselOptionFragment target, View source) {
        this.target = target;

        View view;
        target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
        target.reservationNumber = Utils.findRequiredViewAsType(source, R.id.reservation_number, "field 'reservationNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_scan_qr_code, "method 'onScanQrCodeClicked'");
        view7f0a029a = view;
        // A debouncing listener, so rapid repeated taps are not all forwarded as separate scan
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onScanQrCodeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PMSSignInFormCarouselOptionFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lastName = null;
        target.reservationNumber = null;

        view7f0a029a.setOnClickListener(null);
        view7f0a029a = null;
    }
}
