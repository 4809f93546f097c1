/*
 * Zero-argument function that returns Unit. handleJobResult uses it as the third fold function, so
 * that case does nothing.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitSupplierB extends Lambda implements Function0 {
    public static final UnitSupplierB INSTANCE = new UnitSupplierB();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitSupplierB() {
        super(0);
    }
}
