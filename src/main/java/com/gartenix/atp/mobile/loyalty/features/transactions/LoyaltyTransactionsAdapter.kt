/*
 * RecyclerView adapter for the loyalty transaction list. Each row inflates
 * view_loyalty_transaction_item. Its holder writes the location, the amount formatted by the
 * supplied CurrencyHelper, and the timestamp as a Joda long date. Rows come from BaseAdapter's
 * items list, indexed by position in onBindViewHolder.
 */
package com.gartenix.atp.mobile.loyalty.features.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper

import org.joda.time.format.DateTimeFormat

class LoyaltyTransactionsAdapter(private val currencyHelper: CurrencyHelper) :
    BaseAdapter<LoyaltyTransactionsAdapter.LoyaltyTransactionViewHolder, LoyaltyTransaction>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyTransactionViewHolder {
    // attachToRoot is false because the RecyclerView adds the row to the parent itself.
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.view_loyalty_transaction_item, parent, false)
    return LoyaltyTransactionViewHolder(view)
  }

  override fun onBindViewHolder(holder: LoyaltyTransactionViewHolder, position: Int) {
    holder.bind(items[position])
  }

  /**
   * The holder is an inner class so bind can reach the adapter's currencyHelper.
   */
  inner class LoyaltyTransactionViewHolder(val view: View) :
      BaseViewHolder<LoyaltyTransaction>(view) {
    override fun bind(item: LoyaltyTransaction) {
      view.findViewById<TextView>(R.id.loyaltyTransactionLocation).text = item.location
      view.findViewById<TextView>(R.id.loyaltyTransactionAmountValue).text =
          currencyHelper.format(item.amount)
      view.findViewById<TextView>(R.id.loyaltyTransactionDateValue).text =
          item.timestamp.toString(DateTimeFormat.longDate())
    }
  }
}
