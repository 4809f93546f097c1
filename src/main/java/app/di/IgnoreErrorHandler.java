/*
 * Function that requires a non-null argument and returns Unit. forwardJob passes it as the second
 * fold function, so that case posts nothing to jobEvents.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE;

    static {
        INSTANCE = new IgnoreErrorHandler();
    }

    @Override
    public final Object invoke(Object object1) {
        Intrinsics.checkNotNullParameter(object1, "");
        return Unit.INSTANCE;
    }

    IgnoreErrorHandler() {
        super(1);
    }
}
