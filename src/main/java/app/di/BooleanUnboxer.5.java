package app.di;

import app.di.hvy;
import app.di.hxp;

final class BooleanUnboxer extends hxp implements hvy {

    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    BooleanUnboxer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }

}
