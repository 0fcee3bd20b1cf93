package solutions.asoftware.domain.interactors;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.repository.response.FileUpload;

/**
 * Asynchronous attachment operations, with results delivered as events named by the constants
 * below. currentUpload exposes the latest in-progress upload.
 */
public interface AttachmentInteractor {

    String DOWNLOAD_URL = "attachment_url";
    String FILE_UPLOAD = "file_uploaded";

    FileUpload currentUpload();

    void cancelUpload();

    void getDownloadUrl(Attachment attachment);

    void upload(FileData data);
}
