package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class CipherTable {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int row1;
    public static int col1;
    public static int row2;
    public static int col2;
}
