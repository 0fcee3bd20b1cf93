/*
 * Carries a failure type and its own message, with helpers that group types for callers.
 */
package solutions.asoftware.domain.repository.exception;

/**
 * Unchecked exception raised by repositories, classified by {@link RepositoryExceptionType}.
 */
public class RepositoryException extends RuntimeException {

    private RepositoryExceptionType type;
    /**
     * Kept apart from the superclass message and returned by the getMessage override; the
     * one-argument constructor stores an empty string.
     */
    private final String message;

    public RepositoryException(RepositoryExceptionType type) {
        this(type, "");
    }

    public RepositoryException(RepositoryExceptionType type, String message) {
        this.type = type;
        this.message = message;
    }

    public RepositoryExceptionType getType() {
        return type;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public boolean isUnauthorized() {
        return type == RepositoryExceptionType.UNAUTHORIZED;
    }

    /**
     * Time-outs and lost connections both count as network issues; every other type returns false.
     */
    public boolean isNetworkIssue() {
        return type == RepositoryExceptionType.TIME_OUT ||
                type == RepositoryExceptionType.NO_CONNECTION;
    }

    public boolean isUpdateRequired() {
        return type == RepositoryExceptionType.UPDATE_REQUIRED;
    }
}
