/*
 * Shows the terms and conditions, rendering the HTML text from the presenter in a web view. Dagger
 * injects the presenter in onCreate, before MvpLifecycle binds the presenter to this fragment's
 * lifecycle. Once the view exists, loading starts and the toolbar back button is shown. Back
 * navigation first steps back through the web view's history and only then falls back to the base
 * behaviour.
 */
package com.gartenix.atp.mobile.loyalty.features.terms

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.view.base.RawHtmlWebView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class TermsAndConditionsFragment : BaseFragment(), LifecycleOwner, TermsAndConditionsContract.View {

  companion object {
    fun newInstance(): TermsAndConditionsFragment =
        TermsAndConditionsFragment()
  }

  @Inject lateinit var presenter: TermsAndConditionsContract.Presenter

  override fun getLayoutId(): Int = R.layout.fragment_terms_and_conditions

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must come first, because the next lines read presenter, which is lateinit and
    // throws if it is still unset.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(MvpLifecycle(presenter, this))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs here rather than in onCreate because setText looks up web_view, which needs the
    // inflated view.
    presenter.loadContent()
    setToolbarAction()
  }

  private fun setToolbarAction() {
    view!!.findViewById<ImageView>(R.id.toolbar_back_button).visibility =
        android.view.View.VISIBLE
    view!!.findViewById<ImageView>(R.id.toolbar_back_button).setOnClickListener(
        object : android.view.View.OnClickListener {
          override fun onClick(v: android.view.View?) {
            // The toolbar button goes through the activity's back handling, not this fragment's
            // back().
            activity?.onBackPressed()
          }
        }
    )
  }

  override fun setText(text: MultiLang) {
    // MultiLang.getValue chooses the string to render. If no web_view is found, the safe call
    // skips loading.
    view!!.findViewById<RawHtmlWebView>(R.id.web_view)?.loadRawHtml(MultiLang.getValue(text))
  }

  override fun back() {
    // When the web view has history, this pops one page, so links followed inside the terms are
    // undone before the screen closes.
    if (view!!.findViewById<RawHtmlWebView>(R.id.web_view)?.canGoBack() == true) {
      view!!.findViewById<RawHtmlWebView>(R.id.web_view)?.goBack()
    } else {
      super.back()
    }
  }
}
