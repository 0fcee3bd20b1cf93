/*
 * Chat variant of the upload screen that also asks the user to confirm sending an attachment.
 */
package solutions.asoftware.presentation.view.dedicated.chat;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.presentation.view.dedicated.UploadAttachmentView;

public interface ChatUploadAttachmentView extends UploadAttachmentView {

    void confirmUpload(Attachment attachment);
}
