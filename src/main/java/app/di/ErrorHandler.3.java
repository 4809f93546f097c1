/*
 * Singleton function that takes an exception and returns Unit without acting on it; the view model
 * passes it to ResultFold.fold for restriction results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public final Unit invoke(Exception exception) {
        // A null exception is rejected before being discarded.
        Intrinsics.checkNotNullParameter(exception, "");
        return Unit.INSTANCE;
    }

    ErrorHandler() {
        super(1);
    }
}
