/*
 * Base screen that hosts a RawHtmlWebView under a navigation header and swaps it for an error text
 * when the main page fails to load. onViewCreated sets up the header and installs a WebViewClient,
 * then shows the loader and calls the subclass's loadData, which feeds loadUrl or setHtml. The
 * client records each requested url in initUrl and raises hasErrorOccurred only for errors on that
 * exact url. onPageFinished then hides the loader and shows either the web view or the error text.
 * back() leaves the screen when the error text is up and the network is off, and otherwise defers
 * to handleWebViewBack, which subclasses override to walk the web history.
 */
package com.gartenix.ilumio.mobile.concierge.features.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.NetworkUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.RawHtmlWebView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import timber.log.Timber;

public abstract class WebViewBaseFragment extends BaseFragment {

    @BindView(R.id.navigation_webview) public NavigationView navigationView;
    @BindView(R.id.webView) public RawHtmlWebView webView;
    @BindView(R.id.text_view_webview_error) public TextView errorTextView;
    /**
     * Url of the most recent top-level load request; an error counts as a page failure only when
     * its url equals this value.
     */
    private String initUrl;
    /**
     * Set by changeErrorState while a load runs and read, then reset, by onPageLoadingFinished.
     */
    private boolean hasErrorOccurred = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView.setNavigationAction(this);
        navigationView.setHeaderTitle(getTitle());
        // The client must be installed before loadData starts the first load, or the callbacks for
        // that load would be missed; the loader shown next is hidden again in onPageFinished.
        initWebView();
        showLoader();
        loadData();
    }

    protected void setHtml(String html) {
        webView.loadRawHtml(html);
    }

    protected abstract String getTitle();

    protected void loadUrl(String url) {
        // Recorded before loading so that an error reported for this same url marks the page as
        // failed.
        initUrl = url;
        webView.loadUrl(url);
    }

    protected void initWebView() {
        // Remote debugging of web contents is switched on only for debuggable builds.
        if ((getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            WebView.setWebContentsDebuggingEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.v("Loading:" + url);
                // Returning false lets the WebView load the url itself; the url becomes the one
                // that later errors are matched against.
                initUrl = url;
                return false;
            }

            // tel: and mailto: links are handed over to the system
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Timber.v("Loading:" + request.getUrl().toString());
                // The url is recorded before the scheme checks, so initUrl also ends up holding
                // tel: and mailto: urls that never load in the view.
                initUrl = request.getUrl().toString();

                if (initUrl.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(initUrl));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.w(e, "No app to handle: %s", initUrl);
                    }
                    // Returning true keeps the WebView from trying to load the url itself; if no
                    // app can take the intent, the tap is only logged and nothing else happens.
                    return true;
                } else if (initUrl.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(initUrl));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.w(e, "No app to handle: %s", initUrl);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Timber.d("onPageFinished: " + url);
                // Runs after successful and failed loads alike; the error flag collected so far
                // decides which view is shown.
                WebViewBaseFragment.this.onPageLoadingFinished();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Timber.e("onReceivedError: " + error);
                // Failures of subresources such as images arrive here too; changeErrorState
                // ignores them unless the url is the page itself.
                WebViewBaseFragment.this.changeErrorState(request.getUrl().toString());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Timber.e("onReceivedHttpError");
                WebViewBaseFragment.this.changeErrorState(request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Timber.e("onReceivedError[deprecated]; description: %s", failingUrl);
                WebViewBaseFragment.this.changeErrorState(failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base WebViewClient cancels the load on an SSL error, so the page stops there
                // and is marked failed if its url matches initUrl.
                super.onReceivedSslError(view, handler, error);
                Timber.e("onReceivedSslError[deprecated]; er: %s", error);
                WebViewBaseFragment.this.changeErrorState(error.getUrl());
            }
        });
    }

    private void changeErrorState(String url) {
        if (TextUtils.isEmpty(initUrl) || TextUtils.isEmpty(url)) return;
        if (initUrl.equals(url)) {
            hasErrorOccurred = true;
        }
    }

    private void onPageLoadingFinished() {
        hideLoader();
        if (hasErrorOccurred) {
            // Cleared here so the next load starts without the previous failure.
            hasErrorOccurred = false;
            changeVisibilityState(false);
        } else {
            changeVisibilityState(true);
        }
    }

    private void changeVisibilityState(boolean isVisible) {
        // Touches the views only when the web view is not already in the wanted state; the error
        // text always gets the opposite visibility.
        if (isVisible ? webView.getVisibility() != View.VISIBLE : webView.getVisibility() != View.GONE) {
            webView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            errorTextView.setVisibility(!isVisible ? View.VISIBLE : View.GONE);
        }
    }

    protected abstract void loadData();

    protected boolean hasNetworkErrorProblemBeenShown() {
        // True only while the error text has replaced the page and the device reports no network;
        // false once there is no context.
        return (getContext() != null) && (webView.getVisibility() == View.GONE) && !NetworkUtils.INSTANCE.isNetworkOn(getContext());
    }

    @Override
    public void onDestroyView() {
        // Hides the loader in case the view goes away before onPageFinished has run.
        hideLoader();
        super.onDestroyView();
    }

    @Override
    public void back() {
        // With the error text shown and no network, the screen is left at once instead of walking
        // the page history.
        if (hasNetworkErrorProblemBeenShown()) {
            super.back();
        } else {
            handleWebViewBack();
        }
    }

    protected void handleWebViewBack() {
        // Default behaviour is to leave the screen; subclasses override this to go back inside the
        // page first.
        super.back();
    }
}
