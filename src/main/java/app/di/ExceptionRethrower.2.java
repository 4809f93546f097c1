/*
 * Gives Kotlin a function that never returns normally: invoke null-checks its exception and
 * rethrows it unchanged, whether checked or not.
 */
package app.di;

import kotlin.Nothing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda<Nothing> implements Function1<Exception, Nothing> {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    ExceptionRethrower() {
        super(1);
    }

    public final Nothing invoke(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        // The throw here only satisfies the compiler; sneakyThrow throws first, so nothing is
        // returned.
        throw sneakyThrow(exception);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check occurs and checked exceptions escape
        // undeclared.
        throw (T) thrown;
    }
}
