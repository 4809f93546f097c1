/*
 * Failure handler for the constructor's tracking read. It turns any Exception into FALSE, but null
 * is rejected and a non-Exception Throwable fails the cast.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ExceptionIgnoringFunction extends Lambda implements Function1 {
    public static final ExceptionIgnoringFunction INSTANCE = new ExceptionIgnoringFunction();

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Boolean.FALSE;
    }

    ExceptionIgnoringFunction() {
        super(1);
    }
}
