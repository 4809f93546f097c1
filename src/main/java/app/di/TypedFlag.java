/*
 * Static typed access to a group of flag values held by TypedFlagValues. A singleton's delegate
 * wraps that object in ServiceWrappers.lazy then ServiceWrappers.cached. Each of the five static
 * getters calls getFlagValue anew and reads one typed value from the result.
 */
package app.di;

public final class TypedFlag implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final TypedFlag INSTANCE = new TypedFlag();

    public static String getString() {
        return INSTANCE.getFlagValue().getString();
    }

    public static boolean getBoolean() {
        return INSTANCE.getFlagValue().getBoolean();
    }

    public static long getLong() {
        return INSTANCE.getFlagValue().getLong();
    }

    public static double getDouble() {
        return INSTANCE.getFlagValue().getDouble();
    }

    public static long getOtherLong() {
        return INSTANCE.getFlagValue().getOtherLong();
    }

    public TypedFlag() {
        // Each constructed instance gets its own delegate; the static getters use only INSTANCE's.
        ValueSource2 lazy = ServiceWrappers.lazy(new TypedFlagValues());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final TypedFlagValue getFlagValue() {
        return (TypedFlagValue) this.delegate.getValue();
    }
}
