/*
 * Shows reward entries as list rows. Each row is inflated from one layout, and an inner holder
 * fills it with the title and description text, loads the image and icon with Glide, and sends the
 * entry's itemId to the callback given to the constructor. onBindViewHolder reads the entry from
 * the base adapter's items by position.
 */
package com.gartenix.atp.mobile.loyalty.features.rewards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.view_loyalty_reward_item.view.*

class LoyaltyRewardsAdapter(val onItemClicked: (id: Int) -> Unit) :
    BaseAdapter<LoyaltyRewardsAdapter.LoyaltyRewardViewHolder, RewardsAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyRewardViewHolder {
        // attachToRoot is false because the list widget adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_loyalty_reward_item, parent, false)
        return LoyaltyRewardViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoyaltyRewardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class LoyaltyRewardViewHolder(val view: View) : BaseViewHolder<RewardsAdapterItem>(view) {
        override fun bind(item: RewardsAdapterItem) {
            with(view) {
                loyaltyRewardItemTitle.text = item.itemTitle
                loyaltyRewardItemDescription.text = item.itemDescription
                Glide.with(context).load(item.image).into(view.loyaltyRewardItemImage)
                Glide.with(context).load(item.icon).into(view.loyaltyRewardItemIcon)
                setOnClickListener { onItemClicked.invoke(item.itemId) }
            }
        }
    }
}
