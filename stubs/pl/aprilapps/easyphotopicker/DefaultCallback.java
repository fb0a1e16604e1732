// Small working replacement for the EasyImage photo picker library (not served): camera and gallery intents, results handed to the callback.
package pl.aprilapps.easyphotopicker;

/**
 * Part of a small working replacement for the EasyImage library (not served): the result of a
 * pick. Cancelling and errors do nothing unless overridden.
 */
public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
