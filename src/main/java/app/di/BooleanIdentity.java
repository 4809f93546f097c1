/*
 * Function that unboxes its argument as a Boolean and returns it unchanged; PermissionResultMapper
 * passes it first to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanIdentity extends Lambda implements Function1 {
    public static final BooleanIdentity INSTANCE;

    static {
        INSTANCE = new BooleanIdentity();
    }

    BooleanIdentity() {
        super(1);
    }

    public final Object invoke(Object o) {
        return ((Boolean)o).booleanValue();
    }
}
