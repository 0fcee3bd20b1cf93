/*
 * Gets read or write access information for attachment storage and uploads a file to a full blob
 * URL.
 */
package solutions.asoftware.data.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import solutions.asoftware.data.api.body.FileUploadBody;
import solutions.asoftware.domain.repository.file.BlobInfo;

/*
 * Resources for downloading and uploading attachment files
 */
public interface StorageApiClient {

    @GET("/api/storage/attachments/access/write")
    BlobInfo getWriteAccess();

    @GET("/api/storage/attachments/access/read")
    BlobInfo getReadAccess();

    /**
     * Azure Blob Storage requires the BlockBlob type header for a single PUT upload.
     */
    @Headers({"x-ms-blob-type: BlockBlob"})
    @PUT
    Void upload(@Url String fileUrl, @Body FileUploadBody fileUploadBody);

}
