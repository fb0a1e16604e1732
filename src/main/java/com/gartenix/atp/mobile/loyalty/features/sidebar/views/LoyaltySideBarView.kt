package com.gartenix.atp.mobile.loyalty.features.sidebar.views

import android.content.Context
import android.util.AttributeSet
import com.gartenix.ilumio.mobile.concierge.view.sidebar.SideBarView

/**
 * The loyalty shell's drawer: the ilumio sidebar filled with the loyalty sidebar items.
 */
class LoyaltySideBarView : SideBarView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
