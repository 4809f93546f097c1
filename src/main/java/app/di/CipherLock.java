package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class CipherLock {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
}
