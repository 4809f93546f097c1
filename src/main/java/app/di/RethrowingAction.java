/*
 * Error handler for ResultFold.fold that rethrows whatever Exception it receives, checked ones
 * included, unchanged.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler that rethrows exceptions.
 */
final class RethrowingAction extends Lambda implements Function1 {
    public static final RethrowingAction INSTANCE = new RethrowingAction();

    RethrowingAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Exception exception = (Exception) o;
            Intrinsics.checkNotNullParameter(exception, "");
            // A null argument fails checkNotNullParameter; the catch rethrows that too.
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
