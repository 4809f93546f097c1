/*
 * Provides one shared, do-nothing Function0 whose invoke always returns Unit and touches no state.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelSupplier extends Lambda implements Function0 {
    public static final CancelSupplier INSTANCE = new CancelSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    CancelSupplier() {
        super(0);
    }
}
