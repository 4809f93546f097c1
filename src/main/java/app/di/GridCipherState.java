package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class GridCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
}
