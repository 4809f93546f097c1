/*
 * Unboxes a Boolean and boxes it again, failing on null. MiuiDeviceCompliance uses it as the
 * success mapper of its Xiaomi check.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanResultExtractor extends Lambda implements Function1 {
    public static final BooleanResultExtractor INSTANCE = new BooleanResultExtractor();

    BooleanResultExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }
}
