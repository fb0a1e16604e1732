// Small working replacement for the EasyImage photo picker library (not served): camera and gallery intents, results handed to the callback.
package pl.aprilapps.easyphotopicker;

/**
 * Part of a small working replacement for the EasyImage library (not served): where a picked file
 * came from.
 */
public enum MediaSource {
    CAMERA_IMAGE
}
