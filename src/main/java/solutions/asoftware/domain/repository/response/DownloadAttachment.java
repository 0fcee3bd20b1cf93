package solutions.asoftware.domain.repository.response;

/**
 * A file name with the signed URL it can be downloaded from.
 */
public class DownloadAttachment {

    private final String name;
    private final String downloadUrl;

    public DownloadAttachment(String name, String downloadUrl) {
        this.name = name;
        this.downloadUrl = downloadUrl;
    }

    public String getName() {
        return name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
