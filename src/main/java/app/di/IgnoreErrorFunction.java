/*
 * Single-argument Kotlin function that null-checks the exception and returns Unit.
 * BrowserSubscriber passes its shared INSTANCE to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class IgnoreErrorFunction extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final IgnoreErrorFunction INSTANCE = new IgnoreErrorFunction();

    @Override
    public final Unit invoke(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    IgnoreErrorFunction() {
        super(1);
    }
}
