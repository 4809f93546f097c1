/*
 * Serves as the failure handler for the privacy result: it checks the exception is not null, then
 * returns Unit.INSTANCE and does nothing else.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ExceptionIgnorer extends FunctionReference implements Function1 {
    public static final ExceptionIgnorer INSTANCE = new ExceptionIgnorer();

    @Override
    public final Object invoke(Object obj) {
        // The cast rejects non-Exception arguments before the null check runs.
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ExceptionIgnorer() {
        super(1);
    }
}
