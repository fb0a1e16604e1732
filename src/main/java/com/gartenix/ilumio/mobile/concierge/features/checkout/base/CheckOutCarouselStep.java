/*
 * Abstract check-out step that also acts as a carousel listener, a navigation action and a
 * fading-content provider. Subclasses must still implement the navigation and fading members.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.base;

import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public abstract class CheckOutCarouselStep extends CheckOutStepFragment implements CarouselFragment.CarouselFragmentsListener, NavigationView.NavigationAction, FadingViewPager.FadingContentProvider {

    /**
     * No-op, so subclasses override it only when they need it.
     */
    @Override
    public void onCarouselDataFinish() {

    }

    @Override
    public void onCarouselDataChange(InputDescriptor inputDescriptor) {

    }
}
