/*
 * Binds the fragment's navigation view and web view by resource id through ButterKnife, and clears
 * them again on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type.
 * unbind works only once: a second call throws IllegalStateException, because the target has
 * already been set to null.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.webview.WsPayPaymentsWebView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class WsPayPaymentProxyFragment_ViewBinding implements Unbinder {
  private WsPayPaymentProxyFragment target;

  public WsPayPaymentProxyFragment_ViewBinding(WsPayPaymentProxyFragment target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_payment_proxy, "field 'navigationView'", NavigationView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WsPayPaymentsWebView.class);
  }

  @Override
  public void unbind() {
    WsPayPaymentProxyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.webView = null;
  }
}
