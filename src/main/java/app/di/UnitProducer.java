/*
 * Returns Unit.INSTANCE and does nothing else; it is passed as the third function to ResultFold on
 * the AV path.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class UnitProducer extends FunctionReference implements Function0 {
    public static final UnitProducer INSTANCE = new UnitProducer();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProducer() {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
    }
}
