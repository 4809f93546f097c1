/*
 * Success handler for the constructor's synchronous tracking read. It unboxes the Boolean, so a
 * non-Boolean fails the cast and null fails on unboxing.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanValueFunction extends Lambda implements Function1 {
    public static final BooleanValueFunction INSTANCE = new BooleanValueFunction();

    @Override
    public final Object invoke(Object result) {
        return ((Boolean) result).booleanValue();
    }

    BooleanValueFunction() {
        super(1);
    }
}
