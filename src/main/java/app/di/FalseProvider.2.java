package app.di;

import app.di.hwb;
import app.di.hxp;

final class FalseProvider extends hxp implements hwb {

    public static final FalseProvider INSTANCE = new FalseProvider();

    FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
