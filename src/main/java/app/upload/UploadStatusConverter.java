package app.upload;

import ads.internal.UploadStatusUtils;

/**
 * Reads the snaps.uploadStatus column (NEW, UPLOADING, UPLOADED, UPLOAD_FAIL) back to its code.
 */
public final class UploadStatusConverter {
    public int toUploadStatus(String value) {
        return UploadStatusUtils.statusFromName(value);
    }
}
