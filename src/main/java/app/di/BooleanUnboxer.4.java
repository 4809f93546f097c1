/*
 * Singleton one-argument function that casts its argument to Boolean and returns the primitive
 * value, which invoke autoboxes back to Object.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanUnboxer extends Lambda implements Function1 {
    public final static BooleanUnboxer INSTANCE;

    public Object invoke(Object obj) {
        Boolean result = (Boolean)obj;
        return result.booleanValue();
    }

    BooleanUnboxer() {
        super(1);
    }

    static {
        BooleanUnboxer obj = new BooleanUnboxer();
        INSTANCE = obj;
    }
}
