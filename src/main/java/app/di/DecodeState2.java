package app.di;

/**
 * These are static fields shared by all users; LOCK is a dedicated monitor object.
 */
public final class DecodeState2 {
    public final static Object LOCK = new Object();

    public static int phase;
    public static int state;
}
