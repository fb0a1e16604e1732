/*
 * Shows the privacy policy as HTML in the base web view screen, falling back to a bundled string.
 * loadData sets the header title and fetches the policy from the data service using the inherited
 * network policy. A non-null model switches that policy to NORMAL and shows the model's localized
 * body. A null model, a stream error or empty content all show the privacy_policy_content string
 * instead. An analytics event is sent once the view is created.
 */
package com.gartenix.ilumio.mobile.concierge.features.privacy;

import android.os.Bundle;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.webview.WebViewBaseFragment;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

public class PrivacyPolicyFragment extends WebViewBaseFragment {

    private AnalyticsService analyticsService;

    public PrivacyPolicyFragment() {
        analyticsService = Singleton.analyticsService();
    }

    public static PrivacyPolicyFragment newInstance() {
        return new PrivacyPolicyFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analyticsService.privacyPolicyDisplayed();
    }

    @Override
    protected void loadData() {
        navigationView.setHeaderTitle(getTitle());
        ConciergeApplication.getDataService()
                .getPrivacyPolicy(policy)
                .compose(bindToLifecycle())
                .subscribe(model -> {
                    if (model != null) {
                        // The policy is switched only after a non-null model arrives; a null model
                        // or an error leaves it unchanged for the next load.
                        policy = BaseOnSubscribe.NetworkPolicy.NORMAL;
                        setHtmlContentOrDefault(MultiLang.getValue(model.getBody()));
                    } else {
                        setHtmlContentOrDefault(null);
                    }
                }, throwable -> setHtmlContentOrDefault(null));
    }

    @Override
    protected String getTitle() {
        return getString(R.string.privacy_policy_title);
    }

    private String getDefaultPrivacyPolicyText() {
        return getString(R.string.privacy_policy_content);
    }

    /**
     * The null from the error and null-model paths and an empty localized body both go through the
     * StringUtils.isEmpty check to the bundled text.
     */
    private void setHtmlContentOrDefault(String htmlContent) {
        if (StringUtils.isEmpty(htmlContent)) {
            setHtml(getDefaultPrivacyPolicyText());
        } else {
            setHtml(htmlContent);
        }
    }
}
