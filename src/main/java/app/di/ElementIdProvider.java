package app.di;

import android.content.res.Resources;

final class ElementIdProvider extends LambdaBase implements Function0 {
    public static final ElementIdProvider INSTANCE = new ElementIdProvider();

    @Override
    public final Object invoke() {
        return "#" + LocaleUtils.getLocales(Resources.getSystem().getConfiguration()).get(0);
    }

    ElementIdProvider() {
        super(0);
    }
}
