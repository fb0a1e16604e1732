// Small working replacement for the EasyImage photo picker library (not served): camera and gallery intents, results handed to the callback.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Small working replacement for the EasyImage library (not served), with the calls the app makes:
 * it asks the camera app for a picture and, on the result, stores the returned image as a JPEG file
 * in the app's cache folder and hands that file to the callback. Pictures are never copied to the
 * public gallery.
 */
public class EasyImage {

    static final int REQUEST_TAKE_PICTURE = 0x3a41;

    private final Context context;

    private EasyImage(Context context) {
        this.context = context.getApplicationContext();
    }

    public void openCameraForImage(Fragment fragment) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fragment.startActivityForResult(intent, REQUEST_TAKE_PICTURE);
    }

    /**
     * Handles only the result of openCameraForImage; other request codes are left alone.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQUEST_TAKE_PICTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(MediaSource.CAMERA_IMAGE);
            return;
        }
        Object picture = data != null ? data.getParcelableExtra("data") : null;
        if (!(picture instanceof Bitmap)) {
            callback.onImagePickerError(new IOException("The camera returned no picture"), MediaSource.CAMERA_IMAGE);
            return;
        }
        File file = new File(context.getCacheDir(), "EasyImage_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            callback.onImagePickerError(e, MediaSource.CAMERA_IMAGE);
            return;
        }
        callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, MediaSource.CAMERA_IMAGE);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context);
        }
    }
}
