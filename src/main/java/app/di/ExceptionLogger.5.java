/*
 * Failure handler for the corporate-build fold: it only checks that an exception was given and
 * returns Unit, so corporateBuild keeps its previous value.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionLogger extends Lambda implements Function1 {

    public static final ExceptionLogger INSTANCE;

    static {
        INSTANCE = new ExceptionLogger();
    }

    ExceptionLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        final Exception exception = (Exception) o;
        // Throws if the exception is null.
        Intrinsics.checkNotNullParameter(exception, "exception");
        return Unit.INSTANCE;
    }
}
