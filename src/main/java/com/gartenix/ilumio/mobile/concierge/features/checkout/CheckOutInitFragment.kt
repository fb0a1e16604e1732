/*
 * Shows the guest's check-out time options in a carousel and draws all of its data from the
 * injected presenter. onAttach injects the fields, and onViewCreated ties the presenter to the
 * view lifecycle, wires navigation and records the start in analytics. The presenter then calls
 * back with showFailedDialog, or with updateViews and later notifyDataDownloaded. Once
 * notifyDataDownloaded makes this fragment the carousel's content provider, getCount and getItem
 * read the presenter's list. A click on an option or on the action button moves on through
 * executeNextStep, and errors show a toast and go back.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselSelectableOptionClickedEvent
import com.gartenix.ilumio.mobile.concierge.features.carousel.TextSelectableOptionFragment
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkout.base.CheckOutCarouselStep
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.CheckOutTooEarlyDialog
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.view.base.Button
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView

import javax.inject.Inject

/**
 * Check-out step that lets the guest select a check-out time.
 */
class CheckOutInitFragment : CheckOutCarouselStep(), CheckOutInitContract.View {
    override fun getLayoutId(): Int = R.layout.fragment_check_out

    @Inject
    lateinit var presenter: CheckOutInitContract.Presenter

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are filled before any
        // later lifecycle step reads them. Reading either field before injection throws
        // UninitializedPropertyAccessException.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter sets up the views when it is attached, so it lives with the view.
        viewLifecycleOwner.lifecycle.addObserver(MvpLifecycle(presenter, this))
        // The safe call skips wiring when the layout has no view with this id.
        requireView().findViewById<NavigationView>(R.id.check_out_navigation)?.setNavigationAction(this)
        hideNoItemsLabel()
        analyticsService.checkOutStarted()
    }

    /**
     * Page changes need no handling in this step.
     */
    override fun onPageChanged(position: Int) {
    }

    override fun showFailedDialog() {
        showFailedDialog(CheckOutTooEarlyDialog.newInstance(requireContext()))
    }

    override fun updateViews() {
        // The button only gets its listener on the path where the presenter accepted the guest.
        // After showFailedDialog it stays without one.
        requireView().findViewById<Button>(R.id.bt_action)?.setOnClickListener { executeNextStep() }
    }

    override fun notifyDataDownloaded() {
        // The carousel gets its content provider only after the options have arrived. Until then
        // it never calls getCount against the empty initial list.
        requireView().findViewById<CarouselView>(R.id.carousel)?.setContentProvider(childFragmentManager, this)
    }

    override fun onError(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        back()
    }

    /**
     * This is the resource-id overload, with the same behaviour as the string version: a short
     * toast, then back() leaves the step.
     */
    override fun onError(errorMessage: Int) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        back()
    }

    override fun onCarouselDataChange(inputDescriptor: InputDescriptor) {
        super.onCarouselDataChange(inputDescriptor)
        // Only a click event moves on to the next step; any other descriptor change is handled by
        // the superclass alone.
        if (inputDescriptor is CarouselSelectableOptionClickedEvent) {
            executeNextStep()
        }
    }

    override fun getItem(position: Int): Fragment {
        // Positions at or past the option count get a blank Fragment instead of reaching the
        // presenter's list. For example, with 3 options, position 3 yields an empty Fragment.
        return if (position < presenter.countOptions()) {
            TextSelectableOptionFragment.newInstance(position,
                    presenter.getSelectedCheckOutTime(position).messageResInt, true)
        } else {
            Fragment()
        }
    }

    override fun getCount(): Int {
        return presenter.countOptions()
    }

    override fun getSelectedCheckOutTime(): CheckOutTime {
        // If no carousel is found, index 0 is used, which selects the first option.
        val currentIndex = requireView().findViewById<CarouselView>(R.id.carousel)?.currentIndex ?: 0
        return presenter.getSelectedCheckOutTime(currentIndex)
    }

    override fun isFinalStep(): Boolean {
        return true
    }

    companion object {

        fun newInstance(): CheckOutInitFragment {
            return CheckOutInitFragment()
        }
    }
}
