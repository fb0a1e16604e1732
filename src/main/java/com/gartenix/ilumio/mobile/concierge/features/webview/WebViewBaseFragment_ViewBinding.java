/*
 * Butter Knife binder that copies the three views of the web view layout into the fragment's
 * public fields and clears them again. The constructor fails if a view id is missing or has
 * another type. unbind may run only once; a second call throws because target is already null.
 */
package com.gartenix.ilumio.mobile.concierge.features.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.RawHtmlWebView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class WebViewBaseFragment_ViewBinding implements Unbinder {
  private WebViewBaseFragment target;

  public WebViewBaseFragment_ViewBinding(WebViewBaseFragment target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_webview, "field 'navigationView'", NavigationView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", RawHtmlWebView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.text_view_webview_error, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.navigationView = null;
    target.webView = null;
    target.errorTextView = null;
  }
}
