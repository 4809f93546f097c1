/*
 * No-argument fold handler for AllowedResultFunction; it always answers FALSE, so
 * trackingAllowedInProduct reads false.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseSupplier() {
        super(0);
    }
}
