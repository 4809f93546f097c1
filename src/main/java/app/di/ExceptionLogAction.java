/*
 * Shared failure callback for the request-enabled check made in the constructor. It only verifies
 * that the exception is non-null and returns Unit, so the permission list stays as it was.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogAction extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Exception, Unit> {
    public static final ExceptionLogAction INSTANCE;

    ExceptionLogAction() {
        super(1);
    }

    static {
        ExceptionLogAction object = new ExceptionLogAction();
        INSTANCE = object;
    }

    @Override
    public Unit invoke(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");

        return Unit.INSTANCE;
    }
}
