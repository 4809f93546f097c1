/*
 * Static access to the side-screen flag. A singleton's delegate wraps a PackageSideScreenFlag in
 * ServiceWrappers.lazy and then ServiceWrappers.cached. Both static methods go through
 * getFlagValue.
 */
package app.di;

public final class PackageSideScreenFlagWrapper implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final PackageSideScreenFlagWrapper INSTANCE = new PackageSideScreenFlagWrapper();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public static boolean checkOverridable() {
        // Resolves the flag value, leaves the isOverridable result unused, and returns true
        // whenever this call completes.
        INSTANCE.getFlagValue().isOverridable();
        return true;
    }

    public PackageSideScreenFlagWrapper() {
        ValueSource2 lazy = ServiceWrappers.lazy(new PackageSideScreenFlag());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final PackageSideScreenFlagValue getFlagValue() {
        return (PackageSideScreenFlagValue) this.delegate.getValue();
    }
}
