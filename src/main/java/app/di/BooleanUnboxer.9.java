/*
 * Unboxes a Boolean argument, and the Object return boxes the primitive again.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanUnboxer extends Lambda implements Function1 {
    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    @Override
    public final Object invoke(Object arg) {
        // A null argument throws NullPointerException, and a non-Boolean throws
        // ClassCastException.
        return ((Boolean) arg).booleanValue();
    }

    BooleanUnboxer() {
        super(1);
    }
}
