package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class DecodeState {
    public static final Object lock = new Object();
    public static final Object INSTANCE = lock;
    public static final Object LOCK = lock;
    public static int pos;
    public static int mask;
    public static char current;
    public static char previous;
    public static int counter;
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;
    public static byte key;
    public static int position;
    public static int count;
    public static char ch;
    public static char prev;
    public static int offset;
    public static int length;
    public static int frow;
    public static int fcol;
    public static int srow;
    public static int scol;
}
