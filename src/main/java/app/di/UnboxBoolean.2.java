/*
 * Singleton Boolean identity function that the battery-optimization mapper uses to pass a
 * successful result's value through.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnboxBoolean extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    public static final UnboxBoolean INSTANCE = new UnboxBoolean();

    @Override
    public final Boolean invoke(Boolean value) {
        // A null value throws NullPointerException on unboxing.
        return value.booleanValue();
    }

    UnboxBoolean() {
        super(1);
    }
}
