/*
 * Shared singleton zero-argument Kotlin function that does nothing but return Unit, for use as an
 * empty callback.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitProviderThree extends Lambda implements Function0 {
    public static final UnitProviderThree INSTANCE = new UnitProviderThree();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProviderThree() {
        // Arity 0 is handed to Lambda because invoke takes no arguments.
        super(0);
    }
}
