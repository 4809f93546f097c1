/*
 * A one-argument function for the error slot of ResultFold.fold. It rejects a null exception,
 * otherwise drops the exception and returns Unit, so errors change no state.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorToResult extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ErrorToResult INSTANCE = new ErrorToResult();

    ErrorToResult() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Exception error) {
        Intrinsics.checkNotNullParameter(error, "");
        return Unit.INSTANCE;
    }
}
