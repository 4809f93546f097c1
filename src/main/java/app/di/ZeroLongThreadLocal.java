/*
 * ThreadLocal whose first read on each thread yields a boxed Long of 0.
 */
package app.di;

public final class ZeroLongThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return 0L;
    }
}
