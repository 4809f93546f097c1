/*
 * Shared singleton zero-argument Kotlin function that always returns Unit, usable as a no-op
 * callback.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitProviderFive extends Lambda implements Function0 {
    public static final UnitProviderFive INSTANCE = new UnitProviderFive();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProviderFive() {
        // Arity 0 is passed to Lambda, which matches invoke taking no arguments.
        super(0);
    }
}
