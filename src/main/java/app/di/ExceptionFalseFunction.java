/*
 * Failure handler for ResultToBooleanFunction. It maps any Exception to FALSE after rejecting
 * null. A Throwable that is not an Exception fails the cast first.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ExceptionFalseFunction extends Lambda implements Function1 {
    public static final ExceptionFalseFunction INSTANCE = new ExceptionFalseFunction();

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Boolean.FALSE;
    }

    ExceptionFalseFunction() {
        super(1);
    }
}
