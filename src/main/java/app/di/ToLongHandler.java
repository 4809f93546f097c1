/*
 * Maps an end-time Result to a long: a Result.Success holding the Number 1500 gives 1500L, while a
 * null or any other Result, such as a failure, gives 0L.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToLongHandler extends Lambda implements Function1 {
    public static final ToLongHandler INSTANCE = new ToLongHandler();

    ToLongHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        long value;
        if (result instanceof Result.Success) {
            value = ((Number) ((Result.Success) result).data).longValue();
        } else {
            value = 0L;
        }
        return Long.valueOf(value);
    }
}
