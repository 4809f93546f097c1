/*
 * Script null: it converts to 0 and false, prints as "null", has no keys, and rejects every method
 * call.
 */
package app.di;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements Value {
    @Override
    public final Double toNumber() {
        // Null becomes 0 here, whereas UndefinedValue becomes NaN.
        return Double.valueOf(0.0D);
    }

    @Override
    public final Value callMethod(String name, Scope3 scope, List list) {
        throw new IllegalStateException(String.format("null has no function %s", new Object[]{name}));
    }

    @Override
    public final boolean equals(Object obj) {
        // All NullValue instances are equal, which matches the constant hashCode of 1.
        return obj == this?true:obj instanceof NullValue;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(false);
    }

    @Override
    public final String stringValue() {
        return "null";
    }

    @Override
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator.
        return null;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Value copy() {
        // Copying gives the shared Value.NULL instance instead of a new object.
        return Value.NULL;
    }
}
