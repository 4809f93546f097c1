/*
 * Turns a Result into an AvailabilityState: a Success yields its data cast to AvailabilityState,
 * and any other Result, null included, becomes NOT_AVAILABLE.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AvailabilityMapper extends Lambda implements Function1 {
    public static final AvailabilityMapper INSTANCE = new AvailabilityMapper();

    @Override
    public final Object invoke(Object arg) {
        Result result = (Result) arg;
        if (result instanceof Result.Success) {
            // Data that is not an AvailabilityState throws ClassCastException here.
            return (AvailabilityState) ((Result.Success) result).data;
        }
        return AvailabilityState.NOT_AVAILABLE;
    }

    AvailabilityMapper() {
        super(1);
    }
}
