/*
 * Binds the icon, icon wrapper and title views of an allergy view holder from the item view at
 * construction. unbind nulls them again. The holder is kept only until the first unbind, so a
 * second call throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.allergies

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.ui.TextView

// ButterKnife resolves this binding class by the view holder's binary name
class `AllergiesLegendDialog$AllergyViewHolder_ViewBinding`(target: AllergiesLegendDialog.AllergyViewHolder, source: View) : Unbinder {

    private var target: AllergiesLegendDialog.AllergyViewHolder? = null

    init {
        this.target = target

        // The icon and title lookups are optional, so a missing id leaves the field null instead
        // of failing.
        target.iconView = Utils.findOptionalViewAsType(source, R.id.icon, "field 'iconView'", AppCompatImageView::class.java)
        // The wrapper uses a plain findViewById, which also gives null when the id is absent.
        target.iconWrapperView = source.findViewById<View>(R.id.icon_wrapper)
        target.titleView = Utils.findOptionalViewAsType(source, R.id.text, "field 'titleView'", TextView::class.java)
    }

    override fun unbind() {
        // Target is cleared just below, so any call after the first ends here with an exception.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.iconView = null
        target.iconWrapperView = null
        target.titleView = null
    }
}
