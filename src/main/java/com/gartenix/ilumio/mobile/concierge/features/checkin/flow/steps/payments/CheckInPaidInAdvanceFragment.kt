/*
 * Shows the paid-in-advance check-in screen, which has a one-page confirmation carousel and a
 * check-in button. Dependencies are injected on attach, and the presenter is bound to the fragment
 * lifecycle on create. The views are wired when the view is created, and only then is the
 * presenter told that the view exists. Clicks go to the presenter, which moves the check-in flow
 * forward.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.view.CheckInConfirmationMessageCarouselFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager
import com.gartenix.ilumio.mobile.concierge.view.base.Button
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import javax.inject.Inject

class CheckInPaidInAdvanceFragment :
    BaseFragment(),
    CheckInPaidInAdvanceContract.View,
    FadingViewPager.FadingContentProvider {

    /**
     * Set by injectDependencies in onAttach. Because it is lateinit, reading it any earlier
     * throws.
     */
    @Inject
    lateinit var presenter: CheckInPaidInAdvanceContract.Presenter

    override fun getLayoutId(): Int = R.layout.fragment_check_in_paid_in_advance

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that presenter is already set when onCreate
        // passes it to MvpLifecycle.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<NavigationView>(R.id.check_in_paid_in_advance_navigation).setNavigationAction(this)
        requireView().findViewById<NavigationView>(R.id.check_in_paid_in_advance_navigation).setHeaderTitle("")
        // This fragment itself supplies the carousel pages, through getCount and getItem, using
        // the child fragment manager.
        requireView().findViewById<CarouselView>(R.id.carousel).setContentProvider(childFragmentManager, this)
        requireView().findViewById<Button>(R.id.bt_action_check_in).setOnClickListener {
            presenter.onCheckInClicked()
        }
        // Called last, after the navigation, carousel and button are wired, so the presenter sees
        // a fully set-up view.
        presenter.onViewCreated()
    }

    /**
     * There is only one page. getItem ignores position and always builds the same confirmation
     * message from a string resource.
     */
    override fun getCount(): Int = 1

    override fun getItem(position: Int): CheckInConfirmationMessageCarouselFragment {
        return CheckInConfirmationMessageCarouselFragment.newInstance(
            getString(R.string.check_in_credit_card_fragment_confirmation_number)
        )
    }

    override fun onPageChanged(position: Int) {
        // no op
    }

    companion object {
        fun newInstance() = CheckInPaidInAdvanceFragment()
    }
}
