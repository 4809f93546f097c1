/*
 * A one-argument handler that casts its argument to Exception, rejects null and otherwise ignores
 * it; GroupViewModel hands its shared INSTANCE to ResultFold.fold, so any exception routed here
 * leaves purchaseUrl untouched.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Exception) o, "it");
        return Unit.INSTANCE;
    }

    ErrorHandler() {
        super(1);
    }
}
