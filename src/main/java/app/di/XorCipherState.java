package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class XorCipherState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int key;
    public static int index;
    public static int position;
    public static int offset;
    public static int step;
    public static int multiplier;
    public static int temp;
}
