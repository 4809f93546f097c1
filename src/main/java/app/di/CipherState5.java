/*
 * Shares a cursor, indices and one monitor, aliased as lock and pool, through public static
 * fields.
 */
package app.di;

public final class CipherState5 {
    public static int cursor;
    public final static Object LOCK = new Object();

    public static final Object lock = LOCK;
    public static final Object pool = LOCK;
    public static int index;
    public static int TYPE_RIGHT_PAREN;
    public static int position;
}
