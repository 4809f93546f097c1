package app.di;

import app.di.hwb;
import app.di.hxp;

final class FalseSupplier extends hxp implements hwb {

    public static final FalseSupplier INSTANCE = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
