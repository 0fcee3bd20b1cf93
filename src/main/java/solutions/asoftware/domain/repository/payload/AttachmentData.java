/*
 * Payload for linking an uploaded blob to an order. TripInteractorImpl fills it from FileData,
 * passing the MIME type as a string and the capture timestamp as the upload timestamp.
 */
package solutions.asoftware.domain.repository.payload;

public class AttachmentData {

    /**
     * Every instance sends the same uploader value, and it has no getter.
     */
    private final String uploadedBy = "Driver";
    private final String blobName;
    private final String fileName;
    private final String contentType;
    private final String description;
    private final String uploadTimestamp;

    public AttachmentData(String blobName, String fileName, String contentType, String description, String uploadTimestamp) {
        this.blobName = blobName;
        this.fileName = fileName;
        this.contentType = contentType;
        this.description = description;
        this.uploadTimestamp = uploadTimestamp;
    }

    public String getBlobName() {
        return blobName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDescription() {
        return description;
    }

    public String getUploadTimestamp() {
        return uploadTimestamp;
    }
}
