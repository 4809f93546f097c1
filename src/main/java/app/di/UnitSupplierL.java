/*
 * Every call yields Unit.INSTANCE, and callers share the single INSTANCE as a no-argument
 * Function0.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitSupplierL extends Lambda implements Function0 {
    public static final UnitSupplierL INSTANCE = new UnitSupplierL();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitSupplierL() {
        super(0);
    }
}
