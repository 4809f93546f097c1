/*
 * Function0 singleton that always returns Boolean.FALSE. It is passed as the fallback provider of
 * the Xiaomi check in MiuiDeviceCompliance.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class FalseDefaultProvider extends Lambda implements Function0 {
    public static final FalseDefaultProvider INSTANCE = new FalseDefaultProvider();

    FalseDefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
