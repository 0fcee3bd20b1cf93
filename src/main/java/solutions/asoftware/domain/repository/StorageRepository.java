/*
 * Uploads a file, reporting progress through a callback, and gives a download URL for a blob name.
 */
package solutions.asoftware.domain.repository;

import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.repository.file.UploadCallback;

public interface StorageRepository {

    void upload(FileData data, UploadCallback callback);

    String getDownloadUrl(String blobName, boolean isFullPath);
}
