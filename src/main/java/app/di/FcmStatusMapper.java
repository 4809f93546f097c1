/*
 * Maps the push status Result to an Integer, falling back to 0 when the Result is not a Success.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FcmStatusMapper extends Lambda implements Function1 {

    public static final FcmStatusMapper INSTANCE;

    static {
        INSTANCE = new FcmStatusMapper();
    }

    FcmStatusMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        final Result outcome = (Result) o;

        // Unlike most sibling mappers, a Failure is not logged, and the fallback is 0 rather than
        // null, so a failed check still yields a number.
        return outcome instanceof Result.Success ? (Integer) ((Result.Success) outcome).data : Integer.valueOf(0);
    }
}
