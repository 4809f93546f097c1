/*
 * Adapts a Kotlin Function1 to the androidx Function interface by forwarding apply to invoke.
 */
package app.di;

import androidx.arch.core.util.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements Function {
    private Function1 function;

    @Override
    public final Object apply(Object input) {
        Function1 function = this.function;
        // Fails with Kotlin's null-check exception if the stored function is null.
        Intrinsics.checkNotNullParameter(function, "");
        return function.invoke(input);
    }

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }
}
