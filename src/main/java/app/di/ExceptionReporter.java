/*
 * One-argument Kotlin function used as the error branch in observeAvailability. It throws on a
 * null exception through checkNotNullParameter, and otherwise discards it and returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionReporter extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ExceptionReporter INSTANCE = new ExceptionReporter();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        return Unit.INSTANCE;
    }

    ExceptionReporter() {
        super(1);
    }
}
