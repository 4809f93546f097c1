/*
 * Singleton zero-argument Kotlin function that does nothing and returns Unit; super(0) declares
 * its arity as zero.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DefaultValueSupplier extends Lambda implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultValueSupplier() {
        // The Lambda arity must match Function0, so it is zero.
        super(0);
    }
}
