package app.di;

import kotlin.jvm.internal.Lambda;

final class FalseFallbackProvider extends Lambda implements ValueSupplier {
    public static final FalseFallbackProvider INSTANCE = new FalseFallbackProvider();

    FalseFallbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
