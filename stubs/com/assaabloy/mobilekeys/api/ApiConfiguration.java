// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api;

/**
 * The app's identity towards the vendor's servers; the stand-in talks to none, so nothing reads it.
 */
public final class ApiConfiguration {

    private ApiConfiguration() {
    }

    public static final class Builder {

        public Builder setApplicationId(String applicationId) {
            return this;
        }

        public Builder setApplicationDescription(String applicationDescription) {
            return this;
        }

        public ApiConfiguration build() {
            return new ApiConfiguration();
        }
    }
}
