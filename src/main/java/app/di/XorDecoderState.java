package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class XorDecoderState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int key;
}
