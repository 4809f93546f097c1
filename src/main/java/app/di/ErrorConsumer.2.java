/*
 * Error-branch function that casts its argument to Exception, rejects null through the Kotlin
 * parameter check, then discards it and returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorConsumer extends Lambda implements Function1 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();
    
    ErrorConsumer() { super(1); }
    
    @Override public final Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter((Exception) arg, "");
        return Unit.INSTANCE;
    }
}
