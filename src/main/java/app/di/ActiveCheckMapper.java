/*
 * Maps each AV-active Result to a plain Boolean by folding it with BooleanUnboxer,
 * FalseOnErrorMapper and FalseProvider. Only the first of those functions can yield true, and
 * ScanHistoryViewModel3 uses this mapper to build avActive.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ActiveCheckMapper extends Lambda implements Function1 {
    public static final ActiveCheckMapper INSTANCE;

    static {
        INSTANCE = new ActiveCheckMapper();
    }

    @Override
    public final Object invoke(Object object) {
        Result value = (Result) object;
        Intrinsics.checkNotNullExpressionValue(value, "active");
        return ResultFold.fold(value, (Function1) BooleanUnboxer.INSTANCE,
            (Function1) FalseOnErrorMapper.INSTANCE, (Function0) FalseProvider.INSTANCE);
    }

    ActiveCheckMapper() {
        super(1);
    }
}
