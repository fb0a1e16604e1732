/*
 * Adds shared headers to every outgoing OkHttp request and then passes the request down the chain.
 * The headers are session values from the login helper, the selected hotel id, a device
 * identifier, an optional API version and the mobile-concierge setting. A session header is
 * skipped when its value is empty, and the hotel header when the id is not positive, so requests
 * made before login carry only the headers that are always added.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApiVersion;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP interceptor responsible for appending default headers for rest requests (for example token).
 */
public class RestHeadersInterceptor implements Interceptor {
    /**
     * Null when the no-argument constructor is used; no API-VERSION header is sent in that case.
     */
    private RestApiVersion apiVersion;

    public RestHeadersInterceptor() {
    }

    public RestHeadersInterceptor(RestApiVersion apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Starts from a copy of the incoming request, so headers set by the caller are kept.
        // addHeader appends rather than replaces, so a name the caller already set can appear
        // twice.
        Request.Builder builder = chain.request().newBuilder();

        String token = LoginLogoutHelper.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);
        }

        String reservationId = LoginLogoutHelper.getInstance().getPmsReservationId();
        if (!TextUtils.isEmpty(reservationId)) {
            builder.addHeader("PMS-RESERVATION-ID", reservationId);
        }

        String guestId = LoginLogoutHelper.getInstance().getGuestId();
        if (!TextUtils.isEmpty(guestId)) {
            builder.addHeader("GUEST-ID", guestId);
        }

        // An id of 0 or below means no hotel is selected: 0 sends no hotel-id header, while 12
        // sends "12".
        int hotelId = HotelHelper.getInstance().getSelectedHotelId();
        if (hotelId > 0) {
            builder.addHeader("hotel-id", String.valueOf(hotelId));
        }

        builder.addHeader("uuid", NetworkUtils.INSTANCE.getMacAddress(ConciergeApplication.getContext()));

        if (apiVersion != null) {
            builder.addHeader("API-VERSION", apiVersion.getValue());
        }

        builder.addHeader("mobile-concierge", HotelSettingsHelper.getInstance().getMobileConcierge());

        try {
            return chain.proceed(builder.build());
        } catch (IllegalStateException ex) {
            throw new IllegalStateException();
        }
    }
}
