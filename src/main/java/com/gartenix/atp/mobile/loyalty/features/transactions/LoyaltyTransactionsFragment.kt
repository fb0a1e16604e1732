/*
 * Loyalty transactions screen that leaves setup to its presenter. Dagger injects currencyHelper
 * and presenter in onAttach, and onCreate binds the presenter to the lifecycle through
 * MvpLifecycle. onViewCreated then calls setUpView, after the view hierarchy exists.
 * setupTransactionsView must run before showTransactions, because showTransactions casts the
 * list's current adapter to LoyaltyTransactionsAdapter.
 */
package com.gartenix.atp.mobile.loyalty.features.transactions

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.gartenix.ilumio.mobile.concierge.utils.TopBottomMarginDecoration

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LoyaltyTransactionsFragment : BaseFragment(), LoyaltyTransactionsContract.View {

  @Inject lateinit var currencyHelper: CurrencyHelper
  @Inject lateinit var presenter: LoyaltyTransactionsContract.Presenter

  companion object {
    fun newInstance(): LoyaltyTransactionsFragment = LoyaltyTransactionsFragment()
  }

  override fun onAttach(context: Context) {
    // Injection comes before super.onAttach, so both lateinit fields are set by the time onCreate
    // reads presenter.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(MvpLifecycle(presenter, this))
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.setUpView()
  }

  override fun getLayoutId(): Int = R.layout.fragment_loyalty_transactions

  override fun setupToolbar() {
    setToolbarBackButtonAction()
    showToolbarBackButton()
  }

  private fun setToolbarBackButtonAction() {
    view!!.findViewById<ImageView>(R.id.toolbar_back_button).setOnClickListener(object : android.view.View.OnClickListener {
      override fun onClick(v: android.view.View?) {
        // Uses this fragment's own back(), not the activity's onBackPressed.
        back()
      }
    })
  }

  private fun showToolbarBackButton() {
    view!!.findViewById<ImageView>(R.id.toolbar_back_button).visibility =
        android.view.View.VISIBLE
  }

  override fun showTransactions(transactions: List<LoyaltyTransaction>) {
    // The adapter must already be the LoyaltyTransactionsAdapter installed by
    // setupTransactionsView; a null or different adapter makes the cast throw.
    view!!.findViewById<RecyclerView>(R.id.loyalty_transactions).adapter.let {
      (it as LoyaltyTransactionsAdapter).update(transactions)
    }
  }

  override fun setupTransactionsView() {
    view!!.findViewById<RecyclerView>(R.id.loyalty_transactions).layoutManager =
        LinearLayoutManager(context)
    // The adapter takes the injected currencyHelper, so this must run after onAttach has injected
    // it.
    view!!.findViewById<RecyclerView>(R.id.loyalty_transactions).adapter = LoyaltyTransactionsAdapter(currencyHelper)
    view!!.findViewById<RecyclerView>(R.id.loyalty_transactions).addItemDecoration(
        TopBottomMarginDecoration(4.0f)
    )
  }
}
