/*
 * Zero-argument function that always returns Boolean.FALSE. ActiveCheckMapper uses it as the third
 * fold function, so that case never counts as active.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider INSTANCE;

    static {
        FalseProvider falseProvider = new FalseProvider();
        INSTANCE = falseProvider;
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseProvider() {
        super(0);
    }
}
