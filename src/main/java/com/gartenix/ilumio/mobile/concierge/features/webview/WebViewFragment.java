/*
 * Web view screen that reads a title and url from its arguments, loads the url through loadUrl and
 * reports the displayed site to analytics. Back presses are always consumed here. They walk the
 * page history while the view can go back, then fall through to the base behaviour that leaves the
 * screen.
 */
package com.gartenix.ilumio.mobile.concierge.features.webview;

import android.os.Bundle;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;

public class WebViewFragment extends JavascriptWebViewBaseFragment {

    protected static final String NAME_KEY = "WebView::Name";
    protected static final String URL_KEY = "WebView::Url";
    protected String name;
    protected String url;

    private AnalyticsService analyticsService = Singleton.analyticsService();

    /**
     * first param is the title shown in the navigation header
     * second param is the url to load
     */
    public static WebViewFragment newInstance(String name, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(NAME_KEY, name);
        bundle.putString(URL_KEY, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no name argument, the title handed to the navigation header is null.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so loadData has already started loading url by the time it is
        // reported.
        analyticsService.websiteDisplayed(url);
    }

    @Override
    protected void loadFragmentArguments(Bundle bundle) {
        super.loadFragmentArguments(bundle);
        url = bundle.getString(URL_KEY);
        name = bundle.getString(NAME_KEY);
    }

    @Override
    protected void loadData() {
        loadUrl(url);
    }

    @Override
    protected String getTitle() {
        return name;
    }

    @Override
    protected void handleWebViewBack() {
        // A null webView, as after the views are unbound, goes straight to leaving the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.handleWebViewBack();
        }
    }
    @Override
    public boolean isHandlingBack() {
        // back() either navigates inside the page or leaves the screen; returning true tells the
        // caller the press is handled in both cases.
        back();
        return true;
    }
}
