/*
 * Shared no-op fallback passed as the third branch when folding a dismissed-notification result;
 * it takes no argument and returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissUnitSupplier extends Lambda<Unit> implements Function0<Unit> {
        public static final DismissUnitSupplier INSTANCE = new DismissUnitSupplier();

        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }

        DismissUnitSupplier() {
            super(0);
        }
    }
