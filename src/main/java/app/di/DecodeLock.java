package app.di;

/**
 * These are static fields shared by all users; LOCK is a dedicated monitor object.
 */
public final class DecodeLock {
    public static final Object LOCK = new Object();
    public static int index;
}
