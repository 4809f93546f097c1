/*
 * Public static flag and index fields, with one lock object that is also exposed as LOCK and
 * sharedLock.
 */
package app.di;

public final class FlagHolder {
    public static final Object lock = new Object();
    public static int flag = 0;

    public static final Object LOCK = lock;
    public static final Object sharedLock = lock;
    public static int index;
    public static int position;
    public static int j;
}
