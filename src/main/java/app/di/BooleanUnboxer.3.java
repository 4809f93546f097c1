/*
 * Singleton one-argument function that casts its argument to Boolean and returns it boxed again,
 * so a null argument throws NullPointerException and any other non-Boolean argument throws
 * ClassCastException.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Identity function: just returns unboxed boolean
final class BooleanUnboxer
        extends Lambda
        implements Function1 {

    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    @Override
    public final Object invoke(Object obj) {
        boolean p1 = (Boolean) obj;
        return p1;
    }

    BooleanUnboxer() {
        super(1);
    }

}
