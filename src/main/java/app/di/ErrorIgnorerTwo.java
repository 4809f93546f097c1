/*
 * Shared singleton one-argument function that takes an Exception and returns Unit, giving callers
 * a no-op error callback.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorerTwo extends Lambda implements Function1 {
    public static final ErrorIgnorerTwo INSTANCE = new ErrorIgnorerTwo();

    @Override
    public final Object invoke(Object obj) {
        // Throws on a null or wrongly typed argument; otherwise the exception is dropped without
        // any effect.
        Intrinsics.checkNotNullParameter((Exception) obj, "error");
        return Unit.INSTANCE;
    }

    ErrorIgnorerTwo() {
        super(1);
    }
}
