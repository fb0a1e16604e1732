/*
 * Turns a tap on a carousel option into a selection notice that carries the option's position. The
 * position arrives in the arguments under TYPE_INDEX_KEY and is read once the view exists. Each
 * click reports it to the attached listener and also posts it as an event.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselSelectableOptionClickedEvent;

public abstract class CarouselSelectableOptionFragment extends CarouselFragment {

    protected static final String TYPE_TEXT_KEY = "CarouselSelectableOptionFragment:text";
    protected static final String TYPE_DESCRIPTION_KEY = "CarouselSelectableOptionFragment:description";
    protected static final String TYPE_TEXT_INT_KEY = "CarouselSelectableOptionFragment:text";
    protected static final String TYPE_INDEX_KEY = "CarouselSelectableOptionFragment:index";

    /**
     * Stays -1 until onViewCreated reads the arguments, and stays -1 if no index was stored there.
     */
    protected int optionIndex = -1;

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        optionIndex = getArguments().getInt(TYPE_INDEX_KEY, -1);
    }

    @OnClick(R.id.rl_click_container)
    public void onClickContainerClicked() {
        if (listener != null) {
            listener.onCarouselDataChange(new CarouselSelectableOptionClickedEvent(optionIndex));
        }
        // Posted even when a listener is attached, so both channels see every click.
        new CarouselSelectableOptionClickedEvent(optionIndex).post();
    }
}
