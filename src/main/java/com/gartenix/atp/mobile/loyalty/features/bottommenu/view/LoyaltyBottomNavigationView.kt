/*
 * Gives the shared BottomNavigationView the loyalty layout through getLayout. The three
 * constructors forward to super, so the view works both when built in code and when inflated from
 * XML.
 */
package com.gartenix.atp.mobile.loyalty.features.bottommenu.view

import android.content.Context
import android.util.AttributeSet

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.view.menu.BottomNavigationView

class LoyaltyBottomNavigationView : BottomNavigationView {

    override fun getLayout(): Int = R.layout.view_menu_loyalty

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
