/*
 * Supplies a shared no-argument Kotlin function whose invoke does nothing beyond returning Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ServiceForegroundSupplier extends Lambda implements Function0 {
    public static final ServiceForegroundSupplier INSTANCE = new ServiceForegroundSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ServiceForegroundSupplier() {
        super(0);
    }
}
