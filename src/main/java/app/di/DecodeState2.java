/*
 * Keeps static decode state fields with no methods; every int and char starts at zero until
 * written.
 */
package app.di;

public final class DecodeState2 {
    public final static Object LOCK = new Object();

    public static int phase;
    public static int state;

    /**
     * Both lock and monitor refer to LOCK, so they name one monitor.
     */
    public static final Object lock = LOCK;
    public static final Object monitor = LOCK;
    public static int length;
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static int size;
    public static int position;
}
