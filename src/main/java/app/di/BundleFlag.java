/*
 * Gives static access to one boolean flag. A shared singleton's delegate wraps a new
 * BundleFlagValues in ServiceWrappers.lazy and then ServiceWrappers.cached. Both static isEnabled
 * and getValue resolve through getFlagValue.
 */
package app.di;

public final class BundleFlag implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final BundleFlag INSTANCE = new BundleFlag();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public BundleFlag() {
        ValueSource2 lazy = ServiceWrappers.lazy(new BundleFlagValues());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final BundleFlagValue getFlagValue() {
        // The cast needs the delegate to yield a BundleFlagValue; anything else throws
        // ClassCastException.
        return (BundleFlagValue) this.delegate.getValue();
    }
}
