/*
 * A Serializable holder for a value that may be missing. absent() returns the shared empty
 * instance and of() wraps the value in Present.
 */
package app.di;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    public abstract Object get();

    Optional() {
    }

    public static Optional absent() {
        return Absent.INSTANCE;
    }

    public static Optional of(Object value) {
        return new Present(value);
    }

    public abstract boolean isPresent();
}
