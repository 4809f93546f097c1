package app.di;

/**
 * Error details attached to a tracking event: which error, its code, how grave it is, a short
 * description and the exception behind it, where there is one.
 */
public final class ErrorData {
    public enum ErrorCategory {
        MAJOR,
        NORMAL,
        MINOR,
        NETWORK,
        OTHER
    }

    public final String errorId;
    public final String code;
    public final ErrorCategory category;
    public final String description;
    public final Throwable cause;

    public ErrorData(String errorId, String code, ErrorCategory category, String description, Throwable cause) {
        this.errorId = errorId;
        this.code = code;
        this.category = category;
        this.description = description;
        this.cause = cause;
    }

    public ErrorData(String errorId, String code, ErrorCategory category) {
        this(errorId, code, category, null, null);
    }

    public ErrorData(String errorId, Throwable cause) {
        this(errorId, cause.getClass().getName(), ErrorCategory.NORMAL, cause.getMessage(), cause);
    }
}
