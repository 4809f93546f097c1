/*
 * A public type that is constructed from a holder and a byte array.
 */
package app.di;

public final class ConfigBytes {
    public ConfigBytes(final Holder2 holder, final byte[] bytes) {
        int noValue = BaseFlag.NO_VALUE;
    }
}
