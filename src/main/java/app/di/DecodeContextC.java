package app.di;

/**
 * These are static fields shared by all users; LOCK is a dedicated monitor object.
 */
public final class DecodeContextC {
    public static final Object LOCK = new Object();
    public static final Object LOCK_PLACEHOLDER = LOCK;
    public static int index;
}
