// Stand-in for the Salesforce Marketing Cloud SDK (not served): plain replacement of the members the app calls.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/**
 * Plain stand-in for the Salesforce Marketing Cloud SDK's configuration (the SDK cannot start
 * here): the builder accepts the values the app sets; nothing uses them.
 */
public final class MarketingCloudConfig {

    private MarketingCloudConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder setApplicationId(String applicationId) {
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            return this;
        }

        public Builder setMid(String mid) {
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig();
        }
    }
}
