/*
 * Function0 singleton that always returns Boolean.FALSE. It is the fallback provider of
 * MiuiDeviceCompliance's MIUI check.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
