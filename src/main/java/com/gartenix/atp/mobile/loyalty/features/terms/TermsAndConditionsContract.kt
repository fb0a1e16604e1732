/*
 * Defines the MVP pair for the terms screen. The presenter's loadContent fetches the terms, and
 * the view receives the text as MultiLang through setText.
 */
package com.gartenix.atp.mobile.loyalty.features.terms

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface TermsAndConditionsContract {

  interface View : MvpContract.View {

    fun setText(text: MultiLang)
  }

  interface Presenter : MvpContract.Presenter<TermsAndConditionsContract.View> {

    fun loadContent()
  }
}
