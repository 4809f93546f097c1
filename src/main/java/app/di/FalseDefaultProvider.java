package app.di;

import kotlin.jvm.internal.Lambda;

final class FalseDefaultProvider extends Lambda implements ValueSupplier {
    public static final FalseDefaultProvider INSTANCE = new FalseDefaultProvider();

    FalseDefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
