/*
 * Changes only the selection color of MenuSelectionView. getSelectionColor returns a color
 * resource id, not a resolved color. The constructors forward to super, so the view can be built
 * in code or inflated from XML.
 */
package com.gartenix.atp.mobile.loyalty.features.bottommenu.view

import android.content.Context
import android.util.AttributeSet

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.view.menu.MenuSelectionView

class LoyaltyMenuSelectionView : MenuSelectionView {

    override fun getSelectionColor(): Int = R.color.loyalty_bottom_menu_selection_color

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
