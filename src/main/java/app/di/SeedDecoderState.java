package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class SeedDecoderState {
    public static final Object lock = new Object();
    public static int seed;
    public static int index;
}
