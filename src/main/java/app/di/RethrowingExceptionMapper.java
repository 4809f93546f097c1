/*
 * Singleton one-argument function that takes an Exception and throws it unchanged without ever
 * returning, so the caller sees the original exception propagate.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class RethrowingExceptionMapper extends Lambda implements Function1 {
    public final static RethrowingExceptionMapper INSTANCE;

    public Object invoke(Object obj) {
        Exception p1 = (Exception)obj;
        Intrinsics.checkNotNullParameter(p1, "it");
        // The throw keyword only satisfies flow analysis; sneakyThrow itself throws.
        throw RethrowingExceptionMapper.<RuntimeException>sneakyThrow(p1);
    }

    RethrowingExceptionMapper() {
        super(1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        RethrowingExceptionMapper obj = new RethrowingExceptionMapper();
        INSTANCE = obj;
    }
}
