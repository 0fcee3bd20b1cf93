/*
 * Builds access URLs for blob storage and uploads files. Each call fetches a fresh base URI and
 * SAS token from the storage API client.
 */
package solutions.asoftware.data.repository;

import solutions.asoftware.data.api.StorageApiClient;
import solutions.asoftware.data.api.body.FileUploadBody;
import solutions.asoftware.domain.repository.StorageRepository;
import solutions.asoftware.domain.repository.file.BlobInfo;
import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.repository.file.UploadCallback;

public class StorageRepositoryImpl implements StorageRepository {

    private final StorageApiClient storageApiClient;

    public StorageRepositoryImpl(StorageApiClient storageApiClient) {
        this.storageApiClient = storageApiClient;
    }

    @Override
    public String getDownloadUrl(String blobName, boolean isFullPath) {
        BlobInfo blobInfo = storageApiClient.getReadAccess();
        // Plain concatenation with no separators added. With baseUri "B/", blobName "n" and token
        // "?t", a short name gives "B/n?t", while a full path "P" gives "P?t".
        String basePath = !isFullPath ? blobInfo.getBaseUri() + blobName : blobName;

        return basePath + blobInfo.getSasToken();
    }

    @Override
    public void upload(FileData data, UploadCallback callback) {
        BlobInfo writeAccess = storageApiClient.getWriteAccess();
        String uri = writeAccess.getBaseUri() + data.blobName() + writeAccess.getSasToken();

        // The base URI is written back onto data. This is the only way the caller receives it,
        // since upload returns nothing.
        data.setBaseUri(writeAccess.getBaseUri());
        FileUploadBody body = new FileUploadBody(data.file(), data.mimeType().toString(), callback);

        storageApiClient.upload(uri, body);
    }
}
