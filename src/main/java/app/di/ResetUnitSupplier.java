package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetUnitSupplier extends Lambda implements Function0 {
    public static final ResetUnitSupplier instance = new ResetUnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ResetUnitSupplier() {
        super(0);
    }
}
