/*
 * Public static counter and index fields, with one lock object that is also reachable as LOCK,
 * sharedLock and pool.
 */
package app.di;

public final class SharedCounterHolder {
    public static final Object lock = new Object();
    public static int count = 0;

    public static final Object LOCK = lock;
    public static final Object sharedLock = lock;
    public static final Object pool = lock;
    public static int index;
    public static int counter;
    public static int position;
    public static int j;
    public static int COUNTER_1;
}
