/*
 * A singleton one-argument function that takes the Exception from a failed fold and returns Unit.
 * BrowserInfoQuery uses it, so a failed eligibility check yields a null name instead of an error.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ErrorConsumer extends Lambda implements Function1 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final Object invoke(final Object o) {
        // The cast throws ClassCastException for a non-Exception argument, and the check throws
        // for null.
        Intrinsics.checkNotNullParameter((Exception)o, "");
        return Unit.INSTANCE;
    }

    ErrorConsumer() {
        super(1);
    }
}
