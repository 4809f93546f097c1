/*
 * Failure handler for AllowedResultFunction. It maps an Exception to FALSE, rejects a null
 * argument, and fails the cast for any non-Exception Throwable.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ExceptionToFalseFunction extends Lambda implements Function1 {
    public static final ExceptionToFalseFunction INSTANCE = new ExceptionToFalseFunction();

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Boolean.FALSE;
    }

    ExceptionToFalseFunction() {
        super(1);
    }
}
