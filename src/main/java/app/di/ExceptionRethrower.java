/*
 * A stateless one-argument function that never returns normally: it rethrows the exception it
 * receives unchanged, checked ones included, and is one of the handlers ProtectionStatusSource
 * passes to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ExceptionRethrower extends Lambda<Boolean> implements Function1<Exception, Boolean> {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    ExceptionRethrower() {
        super(1);
    }

    @Override
    public final Boolean invoke(Exception exc) {
        try {
            Intrinsics.checkNotNullParameter(exc, "");
            throw exc;
        } catch (Throwable thrown) {
            // The generic cast in sneakyThrow lets a checked exception leave invoke without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
