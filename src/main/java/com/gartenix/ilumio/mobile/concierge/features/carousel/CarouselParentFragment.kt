/*
 * Abstract base fragment that takes on the carousel listener, navigation action and fading content
 * provider roles at once, giving a layout id of 0 and empty carousel callbacks.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView

abstract class CarouselParentFragment : BaseFragment(), CarouselFragment.CarouselFragmentsListener,
        NavigationView.NavigationAction, FadingViewPager.FadingContentProvider {

    override fun getLayoutId(): Int = 0

    /**
     * Does nothing by default; subclasses override it to react to carousel changes.
     */
    override fun onCarouselDataChange(inputDescriptor: InputDescriptor) {
    }

    override fun onCarouselDataFinish() {
    }
}
