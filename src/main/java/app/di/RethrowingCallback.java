/*
 * Rethrows the Exception handed to it, checked or not, so it propagates out of the notification
 * fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler that rethrows exceptions.
 */
final class RethrowingCallback extends Lambda implements Function1 {
    public static final RethrowingCallback INSTANCE = new RethrowingCallback();

    RethrowingCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Exception exception = (Exception) o;
            Intrinsics.checkNotNullParameter(exception, "");
            // A non-Exception argument fails the cast instead, and the catch rethrows that error.
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to T is unchecked, so no throws clause is needed.
        throw (T) thrown;
    }
}
