/*
 * Maps a Result to a Boolean through ResultFold.fold, passing the negating function and two
 * function objects that always give false; AppControlPermissionViewModel uses it to derive
 * isAccessibilityMissing.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccessibilityEnabledMapper extends Lambda implements Function1 {
    public static final AccessibilityEnabledMapper INSTANCE;

    static {
        INSTANCE = new AccessibilityEnabledMapper();
    }

    AccessibilityEnabledMapper() {
        super(1);
    }

    public final Object invoke(Object o) {
        return (Boolean) ResultFold.fold((Result)o, AccessibilityBooleanNegation.INSTANCE, AccessibilityExceptionToFalse.INSTANCE, AccessibilityFalseSupplier.INSTANCE);
    }
}
