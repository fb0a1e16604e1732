/*
 * Activity for the loyalty terms and conditions screen, built from its own layout; it returns 0 as
 * its fragment container id.
 */
package com.gartenix.atp.mobile.loyalty.features.terms

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity

class TermsAndConditionsActivity : BaseActivity() {
  override fun getLayoutId(): Int = R.layout.activity_loyalty_terms_and_conditions

  override fun getFragmentContainerId(): Int = 0
}
