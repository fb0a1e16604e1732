package com.gartenix.ilumio.mobile.concierge.data.network.response;

import com.google.gson.annotations.SerializedName;

public class BasePmsResponse extends BaseResponse {
    @SerializedName("Status")
    private PmsResponseStatus status;

    public PmsResponseStatus getStatus() {
        return status;
    }

    public void setStatus(PmsResponseStatus status) {
        this.status = status;
    }

    /**
     * Gson matches a status by constant name, or by its SerializedName where one is given, so an
     * unrecognised status reads as null; the value field plays no part in parsing.
     */
    public enum PmsResponseStatus {
        OK("OK"),
        ERR("ERR"),
        NotFound("NotFound"),
        HotelNotSupported("HotelNotSupported"),

        EARLY("EARLY"),
        RECEPTION("RECEPTION"),
        NK("NK"),
        @SerializedName("MAX PERS")
        MAX_PERS("MAX PERS");

        private String value;

        PmsResponseStatus(String value) {
            this.value = value;
        }
    }
}
