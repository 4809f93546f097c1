/*
 * Singleton one-argument function that unboxes its Boolean argument; invoke returns Object, so the
 * primitive is boxed again on return.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanUnboxer extends Lambda implements Function1 {
    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    BooleanUnboxer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null argument throws
        // NullPointerException on unboxing.
        return ((Boolean) obj).booleanValue();
    }
}
