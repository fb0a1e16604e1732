package pl.aprilapps.easyphotopicker;

/**
 * Part of a small working replacement for the EasyImage library (not served): where a picked file
 * came from.
 */
public enum MediaSource {
    CAMERA_IMAGE
}
