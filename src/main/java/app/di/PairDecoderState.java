package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class PairDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;
}
