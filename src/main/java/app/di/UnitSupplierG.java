/*
 * Returns Unit.INSTANCE for each invocation through a shared INSTANCE, serving as a callback that
 * takes no arguments.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitSupplierG extends Lambda implements Function0 {
    public static final UnitSupplierG INSTANCE = new UnitSupplierG();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitSupplierG() {
        super(0);
    }
}
