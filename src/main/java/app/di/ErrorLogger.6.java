/*
 * One-argument Kotlin function used as the error branch in observeUserProfile. It rejects a null
 * exception through checkNotNullParameter, and otherwise records nothing and returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "error");
        return Unit.INSTANCE;
    }

    ErrorLogger() {
        super(1);
    }
}
