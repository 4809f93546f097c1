/*
 * Function0 singleton that always returns Boolean.FALSE. It is passed as the fallback provider of
 * the child-user check in MiuiDeviceCompliance.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class FalseFallbackProvider extends Lambda implements Function0 {
    public static final FalseFallbackProvider INSTANCE = new FalseFallbackProvider();

    FalseFallbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
