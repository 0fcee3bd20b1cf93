/*
 * Describes an attachment either as a stored blob with id, upload time, file name, description and
 * uploader, or as a full URL with a display name. hasFullUrl records which constructor built the
 * object.
 */
package solutions.asoftware.domain.entity.file;

import org.joda.time.DateTime;

public class Attachment {
    private final String id;
    private final String blobName;
    private final DateTime uploadTimestamp;
    private final String fileName;
    private final String description;
    private final String uploadedBy;

    private final boolean hasFullUrl;

    public Attachment(String id, String blobName, DateTime uploadTimestamp, String fileName, String description, String uploadedBy) {
        this.id = id;
        this.blobName = blobName;
        this.uploadTimestamp = uploadTimestamp;
        this.fileName = fileName;
        this.description = description;
        this.uploadedBy = uploadedBy;

        // In the blob form, blobName holds a blob name rather than a complete URL.
        hasFullUrl = false;
    }

    /**
     * The URL form puts the URL in blobName and the text in fileName, leaving id, description and
     * uploader empty and the timestamp null, so check hasFullUrl before reading those fields.
     */
    public Attachment(String url, String description) {
        this.id = "";
        this.blobName = url;
        this.uploadTimestamp = null;
        this.fileName = description;
        this.description = "";
        this.uploadedBy = "";

        hasFullUrl = true;
    }

    public String getId() {
        return id;
    }

    public String getBlobName() {
        return blobName;
    }

    public DateTime getUploadTimestamp() {
        return uploadTimestamp;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDescription() {
        return description;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public boolean hasFullUrl() {
        return hasFullUrl;
    }
}
