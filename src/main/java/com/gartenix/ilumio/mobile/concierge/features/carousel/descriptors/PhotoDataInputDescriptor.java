/*
 * An input descriptor whose value holds an image id; it only forwards to the base hint/index
 * constructor, so the label equals the hint.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors;

import android.os.Parcelable;

public class PhotoDataInputDescriptor extends  DataInputDescriptor implements Parcelable {
    public  PhotoDataInputDescriptor(
        String key,
        String imageId,
        String hint,
        int index
        ) {
        super (key, imageId, hint, index);
    }
}
