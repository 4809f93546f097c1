/*
 * Ignores the Exception it receives and returns false.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionToFalse extends Lambda implements Function1 {
    public static final ExceptionToFalse INSTANCE = new ExceptionToFalse();

    @Override
    public final Object invoke(Object arg) {
        // A non-Exception argument fails the cast first, and a null argument throws from the null
        // check.
        Intrinsics.checkNotNullParameter((Exception) arg, "");
        return false;
    }

    ExceptionToFalse() {
        super(1);
    }
}
