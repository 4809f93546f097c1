/*
 * One-argument function that ignores its input and always returns Boolean.FALSE; it is the second
 * function AccessibilityEnabledMapper passes to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccessibilityExceptionToFalse extends Lambda implements Function1 {
    public static final AccessibilityExceptionToFalse INSTANCE;

    static {
        INSTANCE = new AccessibilityExceptionToFalse();
    }

    AccessibilityExceptionToFalse() {
        super(1);
    }

    public final Object invoke(Object o) {
        return Boolean.FALSE;
    }
}
