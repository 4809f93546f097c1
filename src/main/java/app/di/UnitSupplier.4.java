/*
 * Returns Unit.INSTANCE with no other effect; it is passed as the third function when folding the
 * privacy result.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class UnitSupplier extends FunctionReference implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitSupplier() {
        // Declares arity 0, since invoke takes no arguments.
        super(0);
    }
}
