/*
 * Abstract step fragment that is registered as the carousel listener but does nothing when
 * carousel data changes or finishes. Subclasses override these callbacks if they need them and
 * supply the navigation and fading-content behaviour.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkinout;

import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public abstract class CheckFinalCarouselStepFragment extends CheckFinalStepFragment
        implements CarouselFragment.CarouselFragmentsListener, NavigationView.NavigationAction,
        FadingViewPager.FadingContentProvider {
    @Override
    public void onCarouselDataChange(InputDescriptor inputDescriptor) {

    }

    @Override
    public void onCarouselDataFinish() {

    }
}
