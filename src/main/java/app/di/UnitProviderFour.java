/*
 * Shared singleton zero-argument Kotlin function whose only effect is returning Unit, for places
 * that need a no-op supplier.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitProviderFour extends Lambda implements Function0 {
    public static final UnitProviderFour INSTANCE = new UnitProviderFour();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProviderFour() {
        // Arity 0 is passed to Lambda to match the argument-free invoke.
        super(0);
    }
}
