/*
 * Zero-argument Kotlin function whose invoke returns Boolean.FALSE on every call; callers share
 * the single INSTANCE instead of allocating new ones.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConstantFalseSupplier extends Lambda implements Function0 {
        public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier();

        ConstantFalseSupplier() {
            super(0);
        }

    @Override
        public final Object invoke() {

        return Boolean.FALSE;
    }
}
