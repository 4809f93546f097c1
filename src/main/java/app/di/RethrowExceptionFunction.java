/*
 * Failure handler for getEulaTerms. It rethrows the Exception it is given, so a failed version
 * read escapes as its original exception instead of producing a value.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class RethrowExceptionFunction extends Lambda implements Function1 {
    public static final RethrowExceptionFunction INSTANCE = new RethrowExceptionFunction();

    @Override
    public final Object invoke(Object it) {
        try {
            Exception exception = (Exception) it;
            Intrinsics.checkNotNullParameter(exception, "it");
            throw exception;
        } catch (Throwable throwable) {
            // Also catches the cast or null-check error and rethrows it unchanged.
            throw rethrow(throwable);
        }
    }

    RethrowExceptionFunction() {
        super(1);
    }

    /**
     * Erasure lets a checked exception leave invoke undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
