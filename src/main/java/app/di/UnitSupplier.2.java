/*
 * Shared zero-argument function returning Unit, letting callers pass one INSTANCE wherever a
 * no-result callback is needed.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitSupplier extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    UnitSupplier() {
        super(0);
    }

    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
