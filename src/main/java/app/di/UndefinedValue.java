/*
 * Script undefined: it converts to NaN and false, prints as "undefined", exposes no keys and
 * throws on every method call. All instances compare equal to each other.
 */
package app.di;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Value {
    @Override
    public final Double toNumber() {
        // NaN here, unlike NullValue, which gives 0.
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Value callMethod(String name, Scope3 scope, List list) {
        // Every method call fails with IllegalStateException naming the requested function.
        throw new IllegalStateException(String.format("Undefined has no function %s", new Object[]{name}));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this?true:obj instanceof UndefinedValue;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(false);
    }

    @Override
    public final String stringValue() {
        return "undefined";
    }

    @Override
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator.
        return null;
    }

    @Override
    public final Value copy() {
        // Copying gives the shared Value.UNDEFINED instance.
        return Value.UNDEFINED;
    }
}
