/*
 * Zero-argument function that always returns Boolean.FALSE; PermissionResultMapper passes its
 * shared INSTANCE last to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE;

    static {
        INSTANCE = new FalseSupplier();
    }

    FalseSupplier() {
        super(0);
    }

    public final Object invoke() {
        return Boolean.FALSE;
    }
}
