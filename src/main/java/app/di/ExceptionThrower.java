/*
 * Singleton one-argument function that throws whatever Exception it is given, checked ones
 * included, without wrapping it.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ExceptionThrower extends Lambda implements Function1 {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    ExceptionThrower() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        // Null is reported through the Kotlin parameter check before anything is thrown.
        Intrinsics.checkNotNullParameter(exc, "");
        // Control never returns from sneakyThrow; writing throw here satisfies the compiler's need
        // for a return or throw.
        throw sneakyThrow(exc);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // No runtime cast takes place after erasure, so the exception keeps its own class and
        // stack trace.
        throw (T) thrown;
    }
}
