/*
 * Declares one Retrofit GET that fetches a ServerResponse for a device identified by its MAC
 * address.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest;

import com.gartenix.ilumio.mobile.concierge.data.network.response.server.ServerResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ServerApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, ignoring any path in
     * the base URL.
     */
    @GET(ServerConfig.DEVICES + "/{mac}")
    Observable<ServerResponse> getServer(@Path("mac") String macAddress);
}
