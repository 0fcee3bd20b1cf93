/*
 * Lists the image, Office document and PDF MIME types the code recognises, and converts between
 * each constant and its type string in both directions.
 */
package solutions.asoftware.domain.entity.file;

import solutions.asoftware.domain.repository.exception.RepositoryException;
import solutions.asoftware.domain.repository.exception.RepositoryExceptionType;

public enum MimeType {
    IMAGE_PNG("image/png"),
    IMAGE_JPEG("image/jpeg"),
    IMAGE_JPG("image/jpg"),
    DOCUMENT_DOC("application/msword"),
    DOCUMENT_DOCX("application/vnd.openxmlformats-officedocument" +
            ".wordprocessingml.document"),
    DOCUMENT_XLS("application/vnd.ms-excel"),
    DOCUMENT_XLSX("application/vnd.openxmlformats-officedocument" +
            ".spreadsheetml.sheet"),

    APPLICATION_PDF("application/pdf");

    private final String mimeType;

    MimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Returns the MIME string itself, so IMAGE_PNG prints as image/png wherever a type string is
     * expected.
     */
    @Override
    public String toString() {
        return mimeType;
    }

    /**
     * Matches exactly and case-sensitively. Anything else, such as image/PNG or null, throws
     * RepositoryException with UNKNOWN_MIME_TYPE instead of returning null.
     */
    public static MimeType fromString(final String mimeType) {
        for (MimeType type : MimeType.values()) {
            if (type.mimeType.equals(mimeType))
                return type;
        }
        throw new RepositoryException(RepositoryExceptionType.UNKNOWN_MIME_TYPE);
    }
}
