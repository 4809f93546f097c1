/*
 * Turns a Result into a Boolean for trackingAllowedInProduct. Of the three handlers given to
 * ResultFold.fold, only BooleanExtractFunction can yield true, so a failure or the no-argument
 * case reads as false.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class AllowedResultFunction extends Lambda implements Function1 {
    public static final AllowedResultFunction INSTANCE = new AllowedResultFunction();

    @Override
    public final Object invoke(Object allowed) {
        Result result = (Result) allowed;
        // A null Result fails here, before fold runs.
        Intrinsics.checkNotNull(result, "allowed");
        return (Boolean) ResultFold.fold(result, (Function1) BooleanExtractFunction.INSTANCE, (Function1) ExceptionToFalseFunction.INSTANCE, (Function0) FalseSupplier.INSTANCE);
    }

    AllowedResultFunction() {
        super(1);
    }
}
