package com.gartenix.ilumio.mobile.concierge.features.webview;

import android.os.Bundle;

/**
 * Web view screen whose back action walks the page history backwards until the page it was opened
 * with is showing again.
 */
public class JSBackWebViewFragment extends WebViewFragment {
    /**
     * Creates a web view fragment that goes back in the page history until the initial url is reached.
     */
    public static JSBackWebViewFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        JSBackWebViewFragment fragment = new JSBackWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments(Bundle bundle) {
        super.loadFragmentArguments(bundle);
        url = bundle.getString(URL_KEY);
    }

    @Override
    protected void handleWebViewBack() {
        // With no view, no loaded page, or the start url showing, the choice passes to
        // WebViewFragment, which still goes back if history allows.
        if(webView == null || webView.getUrl() == null || webView.getUrl().equals(url)){
            super.handleWebViewBack();
        }else{
            webView.goBack();
        }
    }
}
