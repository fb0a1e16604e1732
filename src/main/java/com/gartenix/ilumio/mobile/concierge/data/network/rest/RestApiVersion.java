package com.gartenix.ilumio.mobile.concierge.data.network.rest;

/**
 * Value of the API-VERSION header that RestHeadersInterceptor sends with each call.
 */
public enum RestApiVersion {
    V1("1"),
    V2("2"),
    V3("3");

    private final String value;

    RestApiVersion(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
