/*
 * Dialog that lists allergy tags in a two-column grid. newInstance stores an Allergies object in
 * the fragment arguments. onViewCreated reads it back, attaches an adapter and grid layout to the
 * bound RecyclerView, and then calls loadData to push the tag list into the adapter. Each cell
 * shows the tag's icon and title. A selected tag's icon wrapper is tinted with the accent color.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.allergies

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.BindView
import butterknife.ButterKnife

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.AllergyTag
import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog

class AllergiesLegendDialog : Dialog() {
    override fun getLayoutId(): Int = R.layout.dialog_allergies_legend

    private var allergies: Allergies? = null
    private var adapter: AllergiesAdapter? = null

    @BindView(R.id.allergies)
    @JvmField
    var allergiesView: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must have been set by newInstance; without them `!!` throws.
        allergies = arguments!!.getParcelable(ALLERGIES_KEY)

        adapter = AllergiesAdapter(context)
        allergiesView!!.adapter = adapter
        // Two spans per row, so 5 tags fill 3 rows, the last holding one cell.
        allergiesView!!.layoutManager = GridLayoutManager(context, 2)

        loadData()
    }

    private fun loadData() {
        // Needs the Allergies argument to be present, since a bundle lacking the key yields null
        // here and `!!` throws.
        adapter!!.update(allergies!!.allergies)
    }

    /**
     * Holds the context only to resolve the accent color when binding selected tags.
     */
    private class AllergiesAdapter(var context: Context?) : BaseAdapter<AllergyViewHolder, AllergyTag>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllergyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_shop_product_legend_tag, parent, false)
            return AllergyViewHolder(view)
        }

        override fun onBindViewHolder(holder: AllergyViewHolder, position: Int) {
            val allergyTag = getItem(position)!!
            val tag = allergyTag.tag
            holder.iconView!!.setImageResource(tag.icon)

            // The else branch clears the tint, because a recycled holder may still carry the
            // accent tint from an earlier selected tag.
            if (allergyTag.selected) {
                val color = ContextCompat.getColorStateList(context!!, R.color.accent)
                holder.iconWrapperView!!.backgroundTintList = color
            } else {
                holder.iconWrapperView!!.backgroundTintList = null
            }

            holder.titleView!!.text = tag.title
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in init, so they are set as soon as the holder is
     * constructed.
     */
    class AllergyViewHolder(itemView: View?) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView!!) {
        @BindView(R.id.icon_wrapper)
        @JvmField
        var iconWrapperView: View? = null

        @BindView(R.id.icon)
        @JvmField
        var iconView: AppCompatImageView? = null

        @BindView(R.id.text)
        @JvmField
        var titleView: TextView? = null

        init {
            ButterKnife.bind(this, this.itemView)
        }
    }

    companion object {
        private const val ALLERGIES_KEY = "Allergies"
        @JvmStatic
        fun newInstance(allergies: Allergies): AllergiesLegendDialog {
            val args = Bundle().apply {
                putParcelable(ALLERGIES_KEY, allergies)
            }

            return AllergiesLegendDialog().apply {
                arguments = args
            }
        }
    }
}
