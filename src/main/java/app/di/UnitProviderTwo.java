/*
 * Shared singleton zero-argument function returning Unit, used where a callback is needed but no
 * work is wanted.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitProviderTwo extends Lambda implements Function0 {
    public static final UnitProviderTwo INSTANCE = new UnitProviderTwo();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProviderTwo() {
        // Lambda gets arity 0, which matches the argument-free invoke.
        super(0);
    }
}
