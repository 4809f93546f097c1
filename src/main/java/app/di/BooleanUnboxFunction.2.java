/*
 * Success handler for ResultToBooleanFunction. It unboxes the Boolean, so a non-Boolean value
 * fails the cast and null fails on unboxing.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanUnboxFunction extends Lambda implements Function1 {
    public static final BooleanUnboxFunction INSTANCE = new BooleanUnboxFunction();

    @Override
    public final Object invoke(Object it) {
        return ((Boolean) it).booleanValue();
    }

    BooleanUnboxFunction() {
        super(1);
    }
}
