/*
 * A singleton function that rethrows the Exception it receives. ProtectionEligibility uses it as
 * its error branch, so a failed licensing check propagates to the caller instead of becoming
 * false.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda implements Function1 {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    @Override
    public final Object invoke(final Object o) {
        // invoke cannot declare checked exceptions, so the thrown exception is caught straight
        // away and passed to sneakyThrow.
        try {
            Exception e = (Exception) o;
            Intrinsics.checkNotNullParameter(e, "");
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    ExceptionRethrower() {
        super(1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
