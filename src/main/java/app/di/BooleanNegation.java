/*
 * Function that unboxes its argument as a Boolean and returns the opposite value;
 * DeviceAdminEnabledMapper passes it first to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanNegation extends Lambda implements Function1 {
    public static final BooleanNegation INSTANCE;

    static {
        INSTANCE = new BooleanNegation();
    }

    BooleanNegation() {
        super(1);
    }

    public final Object invoke(Object o) {
        return !((Boolean)o).booleanValue();
    }
}
