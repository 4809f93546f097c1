package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class TableCipherState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int length;
    public static int position;
    public static int index;
}
