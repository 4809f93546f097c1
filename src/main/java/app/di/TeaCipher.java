package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class TeaCipher {
    public static final Object lock = new Object();
    public static int index;
}
