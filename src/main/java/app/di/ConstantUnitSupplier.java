/*
 * Shared zero-argument Kotlin function whose invoke always returns Unit.INSTANCE;
 * PendingPurchaseHandler passes it to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ConstantUnitSupplier extends Lambda implements Function0 {
    public static final ConstantUnitSupplier instance = new ConstantUnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ConstantUnitSupplier() {
        super(0);
    }
}
