/*
 * Shared one-argument Kotlin function that casts its argument to Exception, rejects null, and
 * returns Unit.INSTANCE with no other effect.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer instance = new ErrorIgnorer();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ErrorIgnorer() {
        super(1);
    }
}
