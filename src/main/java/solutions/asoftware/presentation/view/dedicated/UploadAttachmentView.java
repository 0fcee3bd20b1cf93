/*
 * Upload screen that receives progress as a percentage, completion or error, and the name of the
 * file being sent.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface UploadAttachmentView extends PresenterView {

    void onUploadProgress(int percentage);

    void onUploaded();

    void onUploadError();

    void populateFilename(String fileName);
}
