/*
 * Provides a single shared Function0 whose invoke has no effect and returns Unit, as a do-nothing
 * callback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelAllSupplier extends Lambda implements Function0 {
    public static final CancelAllSupplier INSTANCE = new CancelAllSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    CancelAllSupplier() {
        super(0);
    }
}
