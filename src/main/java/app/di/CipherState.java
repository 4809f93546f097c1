package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class CipherState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int left;
    public static int right;
    public static char current;
    public static int rotation;
    public static char value;
    public static int multiplier;
    public static int position;
    public static char firstChar;
    public static char secondChar;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static char first;
    public static char second;
    public static int key;
    public static char lastChar;
    public static int length;
    public static char charA;
    public static char charB;
    public static int rowA;
    public static int colA;
    public static int rowB;
    public static int colB;
}
