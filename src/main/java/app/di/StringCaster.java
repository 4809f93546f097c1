/*
 * Success handler for BrowserVersionMapper that casts the payload to String, throwing
 * ClassCastException for any other non-null type.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringCaster extends Lambda implements Function1 {

    public static final StringCaster INSTANCE;

    static {
        INSTANCE = new StringCaster();
    }

    StringCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return (String) o;
    }
}
