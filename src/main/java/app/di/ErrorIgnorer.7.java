/*
 * Function that accepts any non-null argument and returns Unit. It is passed to ResultFold.fold as
 * the second function, so that case has no effect.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE;

    static {
        INSTANCE = new ErrorIgnorer();
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter(object, "");
        return Unit.INSTANCE;
    }

    ErrorIgnorer() {
        super(1);
    }
}
