package com.gartenix.ilumio.mobile.concierge.utils;

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Reads the server's error body of an unsuccessful response.
 */
public final class HttpErrorResponseParser {

    private static final Gson GSON = new Gson();

    private HttpErrorResponseParser() {
    }

    /**
     * The error body as a BaseResponse, or null when there is none or it is not such JSON.
     */
    public static BaseResponse parseErrorResponse(Response<?> response) {
        if (response == null) {
            return null;
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }
        try {
            return GSON.fromJson(errorBody.string(), BaseResponse.class);
        } catch (Exception e) {
            Timber.w(e, "Unreadable error body");
            return null;
        }
    }
}
