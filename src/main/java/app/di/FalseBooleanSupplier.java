/*
 * No-argument fold handler for ResultToBooleanFunction; it always answers FALSE, so
 * shouldShowMultipleConsent reads false.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseBooleanSupplier extends Lambda implements Function0 {
    public static final FalseBooleanSupplier INSTANCE = new FalseBooleanSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseBooleanSupplier() {
        super(0);
    }
}
