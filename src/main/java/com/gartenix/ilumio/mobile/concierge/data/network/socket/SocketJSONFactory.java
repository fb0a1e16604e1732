package com.gartenix.ilumio.mobile.concierge.data.network.socket;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Helper class for creating json data objects that are sent to the server
 */
public class SocketJSONFactory {

    /**
     * JSON keys that the server reads from the objects built here.
     */
    private static final String TAG_TOKEN = "token";
    private static final String TAG_EVENT_TYPE = "event_type";
    private static final String TAG_EXTRAS = "extras";

    /**
     * Creates authenticate object that is sent to the server. This method will create json object
     * in the following format:
     * {
     * "token" : XYZ
     * }
     *
     * @param token authenticate token
     * @return authenticate object to be sent to the server
     */
    public static JSONObject authenticate(String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null token gives an empty
            // object.
            jsonObject.put(TAG_TOKEN, token);
        } catch (JSONException e) {
            // The object is returned even if put fails, in which case it lacks the key.
            Timber.e(e);
        }
        return jsonObject;
    }

    /**
     * Creates device notification object that is sent to the server. This method will create json object
     * in the following format:
     * {
     * "event_type" : CHANGE_CHANNEL     // or some other value
     * "extras"     : string, omitted when empty
     * }
     *
     * @param type   notification type (event_type)
     * @param extras extras string or null if no extras are needed
     * @return device notification object
     */
    public static JSONObject deviceNotification(SocketNotificationType type, String extras) {
        JSONObject jsonObject = new JSONObject();
        try {
            // type must not be null. name() would throw, and the catch below handles only
            // JSONException.
            jsonObject.put(TAG_EVENT_TYPE, type.name());
            // Null or empty extras leave the "extras" key out entirely.
            if (!TextUtils.isEmpty(extras)) {
                jsonObject.put(TAG_EXTRAS, extras);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonObject;
    }
}
