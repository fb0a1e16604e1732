/*
 * A spinner data input page that differs from its base only in how text changes are handled.
 * newInstance puts the descriptor into the arguments under DATA_DESCRIPTOR. The returned watcher
 * copies every edit into the descriptor's value and only then calls updateCarouselData, so the
 * descriptor is current before the carousel is refreshed.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.gartenix.ilumio.mobile.concierge.features.carousel.SpinnerDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor;

public class PaymentCountrySpinnerDataInputFragment extends SpinnerDataInputFragment {

    public static PaymentCountrySpinnerDataInputFragment newInstance(SpinnerDataInputDescriptor descriptor) {
        PaymentCountrySpinnerDataInputFragment fragment = new PaymentCountrySpinnerDataInputFragment();
        Bundle args = new Bundle();
        args.putParcelable("DATA_DESCRIPTOR", descriptor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TextWatcher getDataTextWatcher() {
        return new SpinnerDataTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mDescriptor.setValue(editable.toString());
                updateCarouselData();
            }
        };
    }
}
