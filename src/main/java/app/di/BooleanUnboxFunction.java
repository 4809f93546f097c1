/*
 * A singleton one-argument Kotlin function that casts its argument to Boolean and returns it boxed
 * again. ProtectionEligibility uses it as the success branch of ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanUnboxFunction extends Lambda implements Function1 {
    public static final BooleanUnboxFunction INSTANCE = new BooleanUnboxFunction();

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null one throws on unboxing.
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }

    BooleanUnboxFunction() {
        super(1);
    }
}
