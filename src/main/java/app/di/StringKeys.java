/*
 * Exposes int fields and one lock as public statics; lock and LOCK both refer to KEY_LOCK, so all
 * three names share one monitor.
 */
package app.di;

public final class StringKeys {
    public final static Object KEY_LOCK = new Object();
    public static int keyIndex;
    public static int keyLength;

    public static final Object lock = KEY_LOCK;
    public static final Object LOCK = KEY_LOCK;
    public static int key;
    public static int index;
    public static int multiplier;
    public static int salt;
    public static int factor;
    public static int seed;
}
