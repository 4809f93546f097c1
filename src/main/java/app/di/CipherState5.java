package app.di;

/**
 * This is a static cursor shared by all users; LOCK is a dedicated monitor object.
 */
public final class CipherState5 {
    public static int cursor;
    public final static Object LOCK = new Object();
}
