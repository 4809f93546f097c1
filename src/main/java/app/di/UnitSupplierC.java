package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Zero-argument function that always returns Unit. onJobLoaded passes it as the third fold
 * function, so that case publishes nothing.
 */
final class UnitSupplierC extends Lambda implements Function0 {
    public static final UnitSupplierC INSTANCE;

    static {
        INSTANCE = new UnitSupplierC();
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitSupplierC() {
        super(0);
    }
}
