/*
 * Shares byte, int and char fields program-wide, each starting at zero until written; only LOCK
 * and its alias lock are final.
 */
package app.di;

public final class DecodeState3 {
    public final static Object LOCK = new Object();

    public static byte flag;
    public static int seed;
    public static int offset;

    public static char marker;
    public static char symbol;

    /**
     * Same object as LOCK, so synchronizing on either name uses one monitor.
     */
    public static final Object lock = LOCK;
    public static int position;
    public static byte key;
    public static char current;
    public static char previous;
    public static int index;
    public static int counter;
    public static byte xorKey;
    public static char value;
    public static char prev;
    public static int pos;
    public static int count;
    public static int step;
    public static char currentChar;
    public static char previousChar;
    public static byte keyByte;
    public static int shift;
    public static char out;
}
