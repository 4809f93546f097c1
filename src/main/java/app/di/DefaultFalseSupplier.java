/*
 * Singleton no-argument function that always yields false.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultFalseSupplier extends Lambda implements Function0 {
    public static final DefaultFalseSupplier INSTANCE = new DefaultFalseSupplier();

    DefaultFalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns the shared Boolean.FALSE constant, so no object is allocated per call.
        return Boolean.FALSE;
    }
}
