/*
 * Response carrying an access token, room number, guest list, digital key and box MAC, each bound
 * by Gson to the JSON key in its SerializedName. Values are filled during deserialization or
 * through the setters, and the getters return them unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.roomtoken;

import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.DigitalKey;
import com.gartenix.ilumio.mobile.concierge.data.network.data.roomtoken.GuestData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomTokenResponse extends BaseResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("room_number")
    private String roomNumber;

    /**
     * Bound to the JSON key guests; a missing key leaves this null rather than an empty list.
     */
    @SerializedName("guests")
    private List<GuestData> guestItems;

    @SerializedName("digital_key")
    private DigitalKey digitalKey;

    /**
     * Kept as the raw string from the JSON; no check on the MAC format happens here.
     */
    @SerializedName("box_mac")
    private String boxMac;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to it show up in this
     * response.
     */
    public List<GuestData> getGuestItems() {
        return guestItems;
    }

    public DigitalKey getDigitalKey() {
        return digitalKey;
    }

    public String getBoxMac() {
        return boxMac;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setGuestItems(List<GuestData> guestItems) {
        this.guestItems = guestItems;
    }

    public void setDigitalKey(DigitalKey digitalKey) {
        this.digitalKey = digitalKey;
    }

    public void setBoxMac(String boxMac) {
        this.boxMac = boxMac;
    }
}
