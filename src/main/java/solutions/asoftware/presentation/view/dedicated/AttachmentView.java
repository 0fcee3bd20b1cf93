/*
 * Attachment screen that asks before downloading an attachment and reports a denied storage
 * permission.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.presentation.view.PresenterView;

public interface AttachmentView extends PresenterView {

    void askToConfirmDownload(Attachment attachment);

    void showStoragePermissionsDenied();
}
