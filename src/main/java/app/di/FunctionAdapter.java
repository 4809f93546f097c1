package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements MapFunction {
    private Function1 function;

    @Override
    public final Object apply(Object input) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "");
        return function.invoke(input);
    }

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }
}
