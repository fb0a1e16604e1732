/*
 * Shows the full terms screen from its own layout, with no other behaviour here; it is opened from
 * the acceptance screen's link.
 */
package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity

class TermsAndConditionsActivity : BaseActivity() {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_terms_and_conditions
    @IdRes
    override fun getFragmentContainerId(): Int = 0
}
