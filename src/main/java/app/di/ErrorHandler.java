/*
 * Shared one-argument Kotlin function that takes an exception and returns Unit without acting on
 * it.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    ErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs first, so a non-Exception argument throws ClassCastException before the
        // null check.
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return Unit.INSTANCE;
    }
}
