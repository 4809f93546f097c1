/*
 * Error-branch function that casts its argument to Exception, rejects null, then rethrows that
 * same exception, so a fold that hits an error branch propagates the original error to its caller.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorRethrower extends Lambda implements Function1 {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();
    
    ErrorRethrower() { super(1); }
    
    @Override public final Object invoke(Object arg) {
        Exception e = (Exception) arg;
        Intrinsics.checkNotNullParameter(e, "");
        // rethrow never returns normally, so this throw is never reached.
        throw rethrow(e);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
