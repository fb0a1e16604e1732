/*
 * Binds label/value rows into a recycler list. Values that fail the non-empty check show a shared
 * placeholder in a muted gray. Other values keep the text colors the layout gave the first
 * inflated value view.
 */
package com.gartenix.atp.mobile.loyalty.features.profile

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils

internal class LoyaltyProfileDetailsAdapter(
    private val details: List<LoyaltyProfileDetail>,
    private val emptyValue: String
) : RecyclerView.Adapter<ProfileDetailsViewHolder>() {

    /**
     * Captured once from the first holder created, so that rows reused after showing the
     * placeholder can get their original color back.
     */
    private var defaultValueColors: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileDetailsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.loyalty_item_profile_detail, parent, false)

        val holder = ProfileDetailsViewHolder(view)
        // Only the first holder's colors are kept, because every holder inflates the same layout.
        if (defaultValueColors == null) {
            defaultValueColors = holder.value.textColors
        }
        return holder
    }

    override fun getItemCount(): Int {
        return details.size
    }

    override fun onBindViewHolder(holder: ProfileDetailsViewHolder, position: Int) {
        val detail = details[position]

        holder.label.text = detail.label

        // Both branches set the text color because holders are recycled across positions. Without
        // the reset, a row that once showed the gray placeholder would keep gray text for a real
        // value.
        if (StringUtils.isNotEmpty(detail.value)) {
            holder.value.text = detail.value
            defaultValueColors?.let { holder.value.setTextColor(it) }
        } else {
            holder.value.text = emptyValue
            val context = holder.itemView.context
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.french_gray))
        }
    }

}
