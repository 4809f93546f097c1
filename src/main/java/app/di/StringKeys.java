package app.di;

/**
 * These are static fields shared by all users; KEY_LOCK is a dedicated monitor object.
 */
public final class StringKeys {
    public final static Object KEY_LOCK = new Object();
    public static int keyIndex;
    public static int keyLength;
}
