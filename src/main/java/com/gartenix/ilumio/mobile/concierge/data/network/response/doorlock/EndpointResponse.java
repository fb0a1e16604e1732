/*
 * Response holding an endpoint id and an invitation code, which Gson maps from the JSON keys named
 * in the SerializedName annotations. The accessors just read and write these two strings.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.doorlock;

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class EndpointResponse extends BaseResponse {

    /**
     * Stays null when the JSON body lacks this key, since Gson leaves absent fields at their
     * default.
     */
    @SerializedName("endpoint_id")
    private String endpointId;

    @SerializedName("invitation_code")
    private String invitationCode;

    public String getEndpointId() {
        return endpointId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
