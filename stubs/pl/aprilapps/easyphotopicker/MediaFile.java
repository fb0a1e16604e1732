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
