// Small working replacement for the EasyImage photo picker library (not served): camera and gallery intents, results handed to the callback.
package pl.aprilapps.easyphotopicker;

import java.io.File;

/**
 * Part of a small working replacement for the EasyImage library (not served): a picked image file.
 */
public class MediaFile {

    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
