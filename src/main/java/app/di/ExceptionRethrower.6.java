/*
 * Singleton one-argument function that throws the Exception it receives, after a null check; the
 * catch sends every throwable, the rethrown one included, through sneakyThrow, so checked
 * exceptions leave invoke without a throws clause.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower
        extends Lambda
        implements Function1 {

    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    @Override
    public final Object invoke(Object obj) {
        try {
            Exception p1 = (Exception) obj;
            Intrinsics.checkNotNullParameter(p1, "it");
            throw p1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    ExceptionRethrower() {
        super(1);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
