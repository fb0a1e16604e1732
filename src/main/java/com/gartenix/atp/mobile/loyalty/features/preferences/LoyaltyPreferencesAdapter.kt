/*
 * Shows preferences as a list of buttons whose text and style follow each item's selection state.
 * Tapping a button flips the wrapper's isSelected in place, passes the wrapper to the
 * constructor's callback and redraws that row. refresh lets outside code redraw a row, found by
 * preference key, after its state was changed elsewhere.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter
import com.gartenix.ilumio.mobile.concierge.ui.Button

import kotlinx.android.synthetic.main.view_loyalty_preferences_item.view.preferencesItemButton

/**
 * The callback runs on every tap and receives the same wrapper object held in the list.
 */
class LoyaltyPreferencesAdapter(val onPreferenceChanged: (LoyaltyPreferenceStateWrapper) -> Unit) : BaseAdapter<LoyaltyPreferencesAdapter.LoyaltyTransactionViewHolder, LoyaltyPreferenceStateWrapper>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyTransactionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_loyalty_preferences_item, parent, false)
        return LoyaltyTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoyaltyTransactionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    fun refresh(preferences: LoyaltyPreferenceStateWrapper) {
        // Matches by key rather than by identity, so a different wrapper with the same key still
        // finds the row. An index of -1 means no match, and nothing is redrawn.
        val index = items.indexOfFirst { it.loyaltyPreference.key == preferences.loyaltyPreference.key }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    inner class LoyaltyTransactionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: LoyaltyPreferenceStateWrapper, position: Int) {
            view.preferencesItemButton.setText(item.loyaltyPreference.value)
            // A selected item gets the selected text color and the filled background for both
            // drawable arguments. An unselected item gets the other color and the plain
            // background.
            view.preferencesItemButton.applyStyle(
                    Button.ButtonStyle(
                            if (item.isSelected) R.color.loyalty_preferences_button_text_selected else R.color.loyalty_preferences_button_text_not_selected,
                            if (item.isSelected) R.drawable.button_primary_background_filled else R.drawable.button_primary_background,
                            if (item.isSelected) R.drawable.button_primary_background_filled else R.drawable.button_primary_background)
            )
            view.preferencesItemButton.setOnClickListener {
                // Flips the shared wrapper before the callback, so the callback sees the new
                // value: an item that was false arrives as true.
                item.isSelected = !item.isSelected
                onPreferenceChanged(item)
                // Redraws the row so bind applies the style for the new state.
                notifyItemChanged(position)
            }
        }
    }
}
