/*
 * Error handler passed to ResultFold.fold by SetupObserver: casts its argument to Exception,
 * rejects null and returns Unit, so failures are dropped.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ErrorSink extends Lambda implements Function1 {
    public static final ErrorSink INSTANCE = new ErrorSink();

    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((Exception) input, "");
        return Unit.INSTANCE;
    }

    ErrorSink() {
        super(1);
    }
}
