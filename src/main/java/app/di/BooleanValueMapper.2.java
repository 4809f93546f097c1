package app.di;

import app.di.hvy;
import app.di.hxp;

final class BooleanValueMapper extends hxp implements hvy {

    public static final BooleanValueMapper INSTANCE = new BooleanValueMapper();

    BooleanValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }
}
