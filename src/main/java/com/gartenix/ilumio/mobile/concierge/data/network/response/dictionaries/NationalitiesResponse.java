/*
 * Typed list response whose items are NationalityData, with list handling inherited from
 * BaseListResponse. Items arrive only through the list constructor.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries;

import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.NationalityData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse;

import java.util.List;

public class NationalitiesResponse extends BaseListResponse<NationalityData> {

    public NationalitiesResponse() {
    }

    public NationalitiesResponse(List<NationalityData> dataList) {
        super(dataList);
    }

    /**
     * The builder's constructor is package-private, so code outside this package gets a builder
     * only through this method.
     */
    public static NationalitiesResponse.NationalitiesResponseBuilder builder() {
        return new NationalitiesResponse.NationalitiesResponseBuilder();
    }

    public static class NationalitiesResponseBuilder {

        NationalitiesResponseBuilder() {
        }

        /**
         * Builds through the no-arg constructor, so the result holds no list given by the caller.
         */
        public NationalitiesResponse build() {
            return new NationalitiesResponse();
        }
    }
}
