/*
 * Static access to the instance-id flag. A singleton's delegate wraps a FirebaseInstanceIdFlag in
 * ServiceWrappers.lazy and then ServiceWrappers.cached, and each read casts the result back to
 * FirebaseInstanceIdFlagValue.
 */
package app.di;

public final class FirebaseInstanceIdFlagWrapper implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final FirebaseInstanceIdFlagWrapper INSTANCE = new FirebaseInstanceIdFlagWrapper();

    public static boolean checkOverridable() {
        // Resolves the flag value through the delegate, but the result of isOverridable is not
        // used. The method returns true whenever this call completes.
        INSTANCE.getFlagValue().isOverridable();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public FirebaseInstanceIdFlagWrapper() {
        ValueSource2 lazy = ServiceWrappers.lazy(new FirebaseInstanceIdFlag());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final FirebaseInstanceIdFlagValue getFlagValue() {
        return (FirebaseInstanceIdFlagValue) this.delegate.getValue();
    }
}
