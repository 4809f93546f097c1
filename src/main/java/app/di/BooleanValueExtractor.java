/*
 * Unboxes a Boolean and boxes it again, failing on null. MiuiDeviceCompliance uses it as the
 * success mapper of its MIUI check.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanValueExtractor extends Lambda implements Function1 {
    public static final BooleanValueExtractor INSTANCE = new BooleanValueExtractor();

    BooleanValueExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }
}
