/*
 * Shared failure callback for the asked-in-activation check. It rejects a null exception with
 * Kotlin's parameter check and otherwise returns Unit, leaving the permission list untouched.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogHandler extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Exception, Unit> {
    public static final ErrorLogHandler INSTANCE;

    static {
        ErrorLogHandler errorLogHandler = new ErrorLogHandler();
        INSTANCE = errorLogHandler;
    }

    ErrorLogHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");

        return Unit.INSTANCE;
    }
}
