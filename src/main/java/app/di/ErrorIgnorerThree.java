/*
 * Shared singleton Kotlin one-argument function that swallows an Exception and returns Unit,
 * usable wherever an error callback is required.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorerThree extends Lambda implements Function1 {
    public static final ErrorIgnorerThree INSTANCE = new ErrorIgnorerThree();

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Exception argument throws here; any valid Exception is silently ignored.
        Intrinsics.checkNotNullParameter((Exception) obj, "error");
        return Unit.INSTANCE;
    }

    ErrorIgnorerThree() {
        super(1);
    }
}
