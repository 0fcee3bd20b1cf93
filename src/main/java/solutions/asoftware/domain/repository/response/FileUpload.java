/*
 * Tracks a single upload's file data, finished flag and error. Being an UploadCallback, it
 * receives progress itself and can pass it to added callbacks.
 */
package solutions.asoftware.domain.repository.response;

import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.repository.file.UploadCallback;

public interface FileUpload extends UploadCallback {
    FileData fileData();

    boolean isFinished();

    Throwable error();

    void addUploadCallback(UploadCallback callback);
}
