/*
 * A stateless no-argument function, shared through INSTANCE, that always returns Boolean.FALSE
 * whenever it is invoked.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda implements Function0 {

    public static final FalseSupplier INSTANCE = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
