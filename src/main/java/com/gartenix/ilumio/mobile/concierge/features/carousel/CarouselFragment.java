package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.utils.FragmentsUtils;

/**
 * One input page of a carousel. The host (parent fragment or activity) that implements
 * CarouselFragmentsListener is told about every change of the page's value and when the input is
 * finished. getData receives the page's data after the view is bound: the arguments, overlaid with
 * the saved state, so a value entered before a recreation comes back.
 */
public abstract class CarouselFragment extends BaseFragment {

    @Nullable
    protected CarouselFragmentsListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = FragmentsUtils.getListener(this, CarouselFragmentsListener.class);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle data = new Bundle();
        if (getArguments() != null) {
            data.putAll(getArguments());
        }
        if (savedInstanceState != null) {
            data.putAll(savedInstanceState);
        }
        getData(data);
    }

    /**
     * Reads the page's data (descriptor, labels) and shows it.
     */
    protected void getData(Bundle bundle) {
    }

    public interface CarouselFragmentsListener {
        void onCarouselDataChange(InputDescriptor inputDescriptor);

        void onCarouselDataFinish();
    }
}
