/*
 * Singleton Function1 callback that null-checks its argument as an Exception and returns Unit,
 * dropping the error.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Kotlin 노트: 전달된 예외를 무시하는 콜백입니다.
final class ExceptionConsumer extends Lambda implements Function1 {
    public static final ExceptionConsumer INSTANCE = new ExceptionConsumer();

    @Override
    public final Object invoke(Object error) {
        // A non-Exception argument throws ClassCastException, and a null one fails the not-null
        // check.
        Intrinsics.checkNotNullParameter((Exception) error, "");
        return Unit.INSTANCE;
    }

    ExceptionConsumer() {
        super(1);
    }
}
