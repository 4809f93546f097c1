/*
 * One-argument callback that checks the value is a non-null Exception and then discards it,
 * returning Unit. ProtectionSubscriber passes the shared INSTANCE to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ErrorLogger() {
        super(1);
    }
}
