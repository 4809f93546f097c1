/*
 * Public static int and char state fields, with one lock object that is also exposed as pool and
 * LOCK. No methods here read or write them.
 */
package app.di;

public final class StateHolder {
    public static final Object lock = new Object();
    public static int stateA = 0;
    public static int stateB = 0;
    public static int stateC = 0;

    public static final Object pool = lock;
    public static final Object LOCK = lock;
    public static int index;
    public static char current;
    public static int rotation;
    public static int shift;
    public static int value;
    public static int offset;
    public static int COUNTER_1;
    public static char currentChar;
    public static int position;
    public static int split;
    public static int length;
}
