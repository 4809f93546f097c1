package app.di;

/**
 * These are static fields shared by all users; LOCK is a dedicated monitor object.
 */
public final class DecodeState3 {
    public final static Object LOCK = new Object();

    public static byte flag;
    public static int seed;
    public static int offset;

    public static char marker;
    public static char symbol;
}
