/*
 * A zero-argument Kotlin function with one shared INSTANCE whose invoke returns null;
 * TenantIdResolver passes it to its first ResultFold.fold call.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullSupplier extends Lambda implements Function0 {

    public static final NullSupplier INSTANCE;

    NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }

    static {
        INSTANCE = new NullSupplier();
    }
}
