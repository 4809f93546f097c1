package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a Result to a Boolean; an error or a missing value becomes false.
 */
final class ResultToBooleanFunction extends Lambda implements Function1 {
    public static final ResultToBooleanFunction INSTANCE = new ResultToBooleanFunction();

    @Override
    public final Object invoke(Object it) {
        Result result = (Result) it;
        // A null Result is rejected before dispatch.
        Intrinsics.checkNotNull(result, "result");
        return (Boolean) ResultFold.fold(result, (Function1) BooleanUnboxFunction.INSTANCE, (Function1) ExceptionFalseFunction.INSTANCE, (Function0) FalseBooleanSupplier.INSTANCE);
    }

    ResultToBooleanFunction() {
        super(1);
    }
}
