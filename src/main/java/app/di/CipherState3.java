package app.di;

/**
 * These are static fields shared by all users; LOCK is a dedicated monitor object.
 */
public final class CipherState3 {
    public static final Object LOCK = new Object();

    public static int cipherIndex;
    public static char cipherChar;
}
