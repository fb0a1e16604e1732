/*
 * Typed list response whose items are CountryData, with list handling inherited from
 * BaseListResponse. Instances come from either constructor or from the builder.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries;

import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.CountryData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse;

import java.util.List;

public class CountriesResponse extends BaseListResponse<CountryData> {

    public CountriesResponse() {
    }

    public CountriesResponse(List<CountryData> itemDataList) {
        super(itemDataList);
    }

    public static CountriesResponseBuilder builder() {
        return new CountriesResponseBuilder();
    }

    public static class CountriesResponseBuilder {

        CountriesResponseBuilder() {
        }

        /**
         * The builder has no fields, so this always uses the no-arg constructor and passes no
         * caller list.
         */
        public CountriesResponse build() {
            return new CountriesResponse();
        }
    }
}
