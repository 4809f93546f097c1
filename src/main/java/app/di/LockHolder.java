package app.di;

public final class LockHolder {
    // Shared sentinel instance handed out to callers
    private static final Object LOCK = new Object();

    public static final Object getLock() {
        return LOCK;
    }

    /**
     * Always throws, never returning; the Void type only lets callers use it as an expression.
     */
    public static final Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
