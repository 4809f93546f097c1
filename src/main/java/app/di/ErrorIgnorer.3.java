/*
 * Handles the failure branch of a result by null-checking the exception and returning
 * Unit.INSTANCE without further action.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ErrorIgnorer extends FunctionReference implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final Object invoke(Object obj) {
        // A non-Exception argument fails the cast, and a null fails the check, before Unit is
        // returned.
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ErrorIgnorer() {
        super(1);
    }
}
