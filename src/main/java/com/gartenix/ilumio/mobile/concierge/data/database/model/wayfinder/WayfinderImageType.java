/*
 * Lists the image formats wayfinder data can name, each tied to the lowercase string Gson reads
 * and writes for it.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.google.gson.annotations.SerializedName;

public enum WayfinderImageType {
    @SerializedName("jpg")
    JPG("jpg"),
    @SerializedName("jpeg")
    JPEG("jpeg"),
    @SerializedName("png")
    PNG("png");

    private String type;

    WayfinderImageType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Matches exactly, case included, so "PNG", an unknown string or null all fall through to JPG.
     */
    public static WayfinderImageType getEnumType(String type) {
        for (WayfinderImageType wayfinderImageType : WayfinderImageType.values()) {
            if (wayfinderImageType.getType().equals(type)) {
                return wayfinderImageType;
            }
        }
        return WayfinderImageType.JPG;
    }
}
