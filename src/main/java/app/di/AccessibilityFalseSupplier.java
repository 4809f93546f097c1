/*
 * Zero-argument function that always returns Boolean.FALSE; AccessibilityEnabledMapper passes its
 * shared INSTANCE as the last argument to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AccessibilityFalseSupplier extends Lambda implements Function0 {
    public static final AccessibilityFalseSupplier INSTANCE;

    static {
        INSTANCE = new AccessibilityFalseSupplier();
    }

    AccessibilityFalseSupplier() {
        super(0);
    }

    public final Object invoke() {
        return Boolean.FALSE;
    }
}
