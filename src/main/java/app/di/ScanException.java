/*
 * A runtime exception that carries an integer code, which is -1 when the constructor takes none.
 */
package app.di;

public final class ScanException extends RuntimeException {
    /**
     * Final; holds the err argument when one is given and -1 otherwise. For example, new
     * ScanException("x", 3).code is 3.
     */
    public final int code;

    public ScanException(final String message) {
        super(message);
        code = -1;
    }

    public ScanException(final String message, final int err) {
        super(message);
        code = err;
    }

    public ScanException(final String message, final Exception e) {
        super(message, e);
        code = -1;
    }

    public ScanException(final String message, final Exception e, final int err) {
        super(message, e);
        code = err;
    }
}
