/*
 * Wraps a local file with its MIME type and capture timestamp, and builds its blob name once, at
 * construction. Only the base URI can change, through its setter.
 */
package solutions.asoftware.domain.repository.file;

import java.io.File;

import solutions.asoftware.domain.entity.file.MimeType;

public class FileData {

    private final File rawFile;
    private final MimeType mimeType;
    private final String timestampTaken;
    private final String blobName;

    /**
     * Null until setBaseUri is called.
     */
    private String baseUri;
    public FileData(File rawFile, MimeType mimeType, String timestampTaken) {
        this.rawFile = rawFile;
        this.mimeType = mimeType;
        this.timestampTaken = timestampTaken;
        // The timestamp and file must be non-null here, because buildBlobName reads both while the
        // object is being built.
        this.blobName = buildBlobName();
    }

    public File file() {
        return rawFile;
    }

    public String fileName() {
        return rawFile.getName();
    }

    public MimeType mimeType() {
        return mimeType;
    }

    public String blobName() {
        return blobName;
    }

    public String timestampTaken() {
        return timestampTaken;
    }

    private String buildBlobName() {
        // Each '-', 'T', ':' and '.' becomes '_' and each 'Z' is dropped, so a timestamp ending
        // 10:15:30.5Z ends as 10_15_30_5 and names the folder before the file name.
        final String timestamp = timestampTaken.replaceAll("[-T:.]","_").replace("Z", "");
        return timestamp + "/" + rawFile.getName();
    }

    public String getBaseUri() {
        return baseUri;
    }

    public void setBaseUri(String baseUri) {
        this.baseUri = baseUri;
    }
}
