/*
 * Passed as the second argument of ResultFold.fold for the finish source in
 * ProtectionLogViewModel; it casts its argument to Exception, throws if it is null and otherwise
 * discards it, returning Unit.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class IgnoreExceptionHandlerB extends Lambda implements Function1 {
    public static final IgnoreExceptionHandlerB INSTANCE = new IgnoreExceptionHandlerB();

    IgnoreExceptionHandlerB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return Unit.INSTANCE;
    }
}
