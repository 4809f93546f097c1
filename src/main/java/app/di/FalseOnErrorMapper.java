/*
 * Function that ignores its non-null argument and always returns Boolean.FALSE. ActiveCheckMapper
 * uses it as the second fold function.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class FalseOnErrorMapper extends Lambda implements Function1 {
    public static final FalseOnErrorMapper INSTANCE;

    static {
        INSTANCE = new FalseOnErrorMapper();
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter(object, "");
        return Boolean.FALSE;
    }

    FalseOnErrorMapper() {
        super(1);
    }
}
