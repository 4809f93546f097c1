/*
 * Error branch for folding the tracking-allowed result into eulaAccepted: it rethrows the
 * exception unchanged, so an error result makes the LiveData source callback throw instead of
 * posting a value. sneakyThrow's unchecked cast lets a checked Exception escape invoke.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower2 extends Lambda implements Function1 {
    public static final ExceptionRethrower2 INSTANCE = new ExceptionRethrower2();

    ExceptionRethrower2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Exception e = (Exception) obj;
            Intrinsics.checkNotNullParameter(e, "it");
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
