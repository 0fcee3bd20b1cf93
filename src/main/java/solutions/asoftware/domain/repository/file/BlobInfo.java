/*
 * Pairs a storage base URI with its SAS token string, both fixed at construction.
 */
package solutions.asoftware.domain.repository.file;

public class BlobInfo {

    private final String baseUri;
    private final String sasToken;

    public BlobInfo(String baseUri, String sasToken) {
        this.baseUri = baseUri;
        this.sasToken = sasToken;
    }

    public String getBaseUri() {
        return baseUri;
    }

    public String getSasToken() {
        return sasToken;
    }
}
