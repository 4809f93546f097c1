package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int position;
    public static char last;
    public static byte key;
    public static char current;
    public static char previous;
    public static int shift;
    public static int length;
    public static int count;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static char value;
    public static int pos;
}
