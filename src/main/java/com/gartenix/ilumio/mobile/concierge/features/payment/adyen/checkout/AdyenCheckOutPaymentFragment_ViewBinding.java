/*
 * Binds the carousel and navigation views of the check-out fragment's layout to its fields, after
 * the parent binding has bound its own views. unbind clears these fields again before delegating
 * to the parent.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.AdyenPaymentFragment_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class AdyenCheckOutPaymentFragment_ViewBinding extends AdyenPaymentFragment_ViewBinding {
    private AdyenCheckOutPaymentFragment target;

    public AdyenCheckOutPaymentFragment_ViewBinding(AdyenCheckOutPaymentFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if a view with this id is missing or is of another type, so the layout must
        // contain both ids.
        target.adyenCarouselView = Utils.findRequiredViewAsType(source, R.id.adyen_carousel, "field 'adyenCarouselView'", CarouselView.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.adyen_navigation_view, "field 'navigationView'", NavigationView.class);
    }

    @Override
    public void unbind() {
        AdyenCheckOutPaymentFragment target = this.target;
        // A second unbind fails here, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adyenCarouselView = null;
        target.navigationView = null;

        super.unbind();
    }
}
