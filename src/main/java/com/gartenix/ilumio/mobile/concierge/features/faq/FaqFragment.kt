/*
 * Screen that lists FAQ entries, driven by an injected presenter through the `LoyaltyFaqContract`
 * view methods. The presenter is set up in `onAttach`, bound to the lifecycle in `onCreate` and
 * asked to set up the view once the view exists. `setupFaqView` must run before `showFaq`, since
 * `showFaq` casts the existing adapter to `FaqAdapter`.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FaqFragment : BaseFragment(), LoyaltyFaqContract.View {

    @Inject
    lateinit var presenter: LoyaltyFaqContract.Presenter

    override fun onAttach(context: Context) {
        // Injection happens before `super.onAttach` so that `presenter` is set before `onCreate`
        // passes it to `MvpLifecycle`.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setUpView()
    }

    override fun getLayoutId() = R.layout.fragment_faq

    override fun setupToolbar() {
        // `view!!` throws if this is called while the fragment has no view.
        view!!.findViewById<NavigationView>(R.id.navigation_faq)
                .setNavigationAction(this)
    }

    override fun showFaq(title: String, items: List<FaqItem>) {
        view!!.findViewById<NavigationView>(R.id.navigation_faq)
                .run { setHeaderTitle(title) }
        with(view!!.findViewById<RecyclerView>(R.id.faqRecyclerView)) {
            (adapter as FaqAdapter).update(items)
        }
    }

    override fun setupFaqView() {
        with(view!!.findViewById<RecyclerView>(R.id.faqRecyclerView)) {
            layoutManager = LinearLayoutManager(this@FaqFragment.context)
            adapter = FaqAdapter()
        }
    }

    override fun goBack() {
        back()
    }

    companion object {
        fun newInstance() = FaqFragment()
    }
}
