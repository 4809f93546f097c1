/*
 * Zero-argument function that always returns Unit. forwardJob passes it as the third fold
 * function, so that case posts nothing.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier INSTANCE;

    static {
        INSTANCE = new UnitSupplier();
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitSupplier() {
        super(0);
    }
}
