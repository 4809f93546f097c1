/*
 * Shared singleton zero-argument function that returns Unit each time it is called, so callers
 * need not make their own lambda.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitProviderOne extends Lambda implements Function0 {
    public static final UnitProviderOne INSTANCE = new UnitProviderOne();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProviderOne() {
        // The Lambda arity 0 matches invoke, which takes no parameters.
        super(0);
    }
}
