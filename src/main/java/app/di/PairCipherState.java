package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class PairCipherState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static int position;
    public static char charA;
    public static char charB;
    public static int rowA;
    public static int colA;
    public static int rowB;
    public static int colB;
    public static int cnt;
    public static int row1;
    public static int col1;
    public static int row2;
    public static int col2;
}
