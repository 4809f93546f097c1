/*
 * A shared one-argument Kotlin function: invoke casts its argument to Exception, rejects null, and
 * returns Unit with no other effect.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionLogger extends Lambda implements Function1 {
    public static final ExceptionLogger INSTANCE;

    @Override
    public final Object invoke(Object x0) {
        Intrinsics.checkNotNullParameter((Exception) x0, "");
        return Unit.INSTANCE;
    }

    ExceptionLogger() {
        super(1);
    }

    static {
        ExceptionLogger exceptionLogger = new ExceptionLogger();
        INSTANCE = exceptionLogger;
    }
}
