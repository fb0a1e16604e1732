/*
 * Groups the MVP pair for the transactions screen. The presenter exposes only setUpView, while the
 * view offers toolbar setup, list setup and showTransactions.
 */
package com.gartenix.atp.mobile.loyalty.features.transactions

import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

class LoyaltyTransactionsContract {

  interface View : MvpContract.View {

    fun setupToolbar()

    fun setupTransactionsView()

    fun showTransactions(transactions: List<LoyaltyTransaction>)
  }

  interface Presenter : MvpContract.Presenter<LoyaltyTransactionsContract.View> {

    fun setUpView()
  }
}
