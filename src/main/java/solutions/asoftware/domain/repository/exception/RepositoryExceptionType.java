/*
 * Kinds of repository failure; RepositoryException treats TIME_OUT and NO_CONNECTION together as
 * network issues.
 */
package solutions.asoftware.domain.repository.exception;

/**
 * Exception types for {@link RepositoryException}
 */
public enum RepositoryExceptionType {

    REGULAR,
    NO_CONNECTION,
    TIME_OUT,
    UNAUTHORIZED,
    UPLOAD_INTERRUPTED,
    UNKNOWN_MIME_TYPE,
    GPS_UNAUTHORIZED,
    GPS_SENDING_FAILED,
    NOT_FOUND,
    UPDATE_REQUIRED
}
