/*
 * Function object that unboxes its argument as a Boolean and returns the opposite value;
 * AccessibilityEnabledMapper hands its shared INSTANCE to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccessibilityBooleanNegation extends Lambda implements Function1 {
    public static final AccessibilityBooleanNegation INSTANCE;

    static {
        INSTANCE = new AccessibilityBooleanNegation();
    }

    AccessibilityBooleanNegation() {
        super(1);
    }

    public final Object invoke(Object o) {
        return !((Boolean)o).booleanValue();
    }
}
