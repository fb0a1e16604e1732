/*
 * Typed list response whose items are GuestPreferenceOptionData, with storage of the list
 * inherited from BaseListResponse. The list constructor hands items up directly, while the builder
 * produces an instance without any list.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries;

import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.GuestPreferenceOptionData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse;

import java.util.List;

public class GuestPreferencesOptionsResponse extends BaseListResponse<GuestPreferenceOptionData> {

    public GuestPreferencesOptionsResponse() {
    }

    /**
     * Passes the list straight to the superclass constructor; nothing here checks it for null or
     * empty.
     */
    public GuestPreferencesOptionsResponse(List<GuestPreferenceOptionData> itemDataList) {
        super(itemDataList);
    }

    public static GuestPreferencesOptionsResponseBuilder builder() {
        return new GuestPreferencesOptionsResponseBuilder();
    }

    public static class GuestPreferencesOptionsResponseBuilder {

        GuestPreferencesOptionsResponseBuilder() {
        }

        /**
         * Every instance built this way goes through the no-arg constructor, so it carries no
         * caller-supplied items.
         */
        public GuestPreferencesOptionsResponse build() {
            return new GuestPreferencesOptionsResponse();
        }
    }
}
