/*
 * A singleton one-argument function that casts its argument to Boolean and returns the value. A
 * null argument fails with NullPointerException while unboxing.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsTrueFunction extends Lambda implements Function1 {
    public static final IsTrueFunction INSTANCE = new IsTrueFunction();

    @Override
    public final Object invoke(Object obj) {
        return ((Boolean) obj).booleanValue();
    }

    IsTrueFunction() {
        super(1);
    }
}
