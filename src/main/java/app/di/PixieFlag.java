/*
 * Static access to the pixie flags. A singleton's delegate wraps a PixieFlagValues object in
 * ServiceWrappers.lazy and then ServiceWrappers.cached.
 */
package app.di;

public final class PixieFlag implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final PixieFlag INSTANCE = new PixieFlag();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public static boolean checkOverridable() {
        // The isOverridable result is not used; the method returns true once the value has been
        // resolved.
        INSTANCE.getFlagValue().isOverridable();
        return true;
    }

    public PixieFlag() {
        ValueSource2 lazy = ServiceWrappers.lazy(new PixieFlagValues());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final PixieFlagValue getFlagValue() {
        return (PixieFlagValue) this.delegate.getValue();
    }
}
