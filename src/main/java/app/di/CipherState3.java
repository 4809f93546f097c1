/*
 * Holds program-wide mutable state as public static fields with no methods, so any class reads and
 * writes them directly; every int and char starts at zero.
 */
package app.di;

public final class CipherState3 {
    public static final Object LOCK = new Object();

    public static int cipherIndex;
    public static char cipherChar;

    /**
     * Refers to the same object as LOCK, so synchronizing on either name uses one monitor.
     */
    public static final Object lock = LOCK;
    public static int index;
    public static char current;
    public static char temp;
    public static char lastChar;
    public static int position;
    public static char last;
    public static char value;
    public static char carry;
    public static char mixed;
    public static char nextKey;
    public static char state;
    public static char tempChar;
    public static int pos;
}
