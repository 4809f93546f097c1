/*
 * Supplies a shared no-argument Kotlin function that performs no work and returns Unit whenever it
 * is invoked.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NotificationSideChannelSupplier extends Lambda implements Function0 {
    public static final NotificationSideChannelSupplier INSTANCE = new NotificationSideChannelSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NotificationSideChannelSupplier() {
        super(0);
    }
}
