/*
 * Receives the progress of an upload as a whole-number percentage.
 */
package solutions.asoftware.domain.repository.file;

public interface UploadCallback {

    void onProgress(int progressInPercents);
}
