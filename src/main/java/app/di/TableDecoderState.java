package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class TableDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static byte key;
    public static char current;
    public static char previous;
    public static int position;
    public static int length;
}
