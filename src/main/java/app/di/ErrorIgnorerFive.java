/*
 * Shared singleton one-argument function that takes an Exception and returns Unit, for callers
 * that need an error handler that does nothing.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorerFive extends Lambda implements Function1 {
    public static final ErrorIgnorerFive INSTANCE = new ErrorIgnorerFive();

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails this check, and a non-Exception argument fails the cast; otherwise
        // nothing is done.
        Intrinsics.checkNotNullParameter((Exception) obj, "error");
        return Unit.INSTANCE;
    }

    ErrorIgnorerFive() {
        super(1);
    }
}
