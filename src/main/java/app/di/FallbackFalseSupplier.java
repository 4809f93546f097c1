/*
 * Singleton no-argument function whose only result is false.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FallbackFalseSupplier extends Lambda implements Function0 {
    public static final FallbackFalseSupplier INSTANCE = new FallbackFalseSupplier();

    FallbackFalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The shared Boolean.FALSE instance is returned, so nothing is allocated on each call.
        return Boolean.FALSE;
    }
}
