/*
 * Folds a Result into a Boolean through ResultFold, passing a handler that unboxes a boolean
 * value, a handler that turns an exception into false and a supplier of false.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class AllowedResultCheck extends Lambda implements Function1 {
    public static final AllowedResultCheck INSTANCE = new AllowedResultCheck();

    @Override
    public final Object invoke(Object arg) {
        Result allowed = (Result) arg;
        // A null argument throws here, with "allowed" in the message, before ResultFold is
        // reached.
        Intrinsics.checkNotNull(allowed, "allowed");
        // The Boolean cast holds as long as each of the three handlers returns a Boolean, which
        // every one passed here does.
        return (Boolean) ResultFold.fold(allowed, (Function1) BooleanUnboxer.INSTANCE, (Function1) ExceptionToFalse.INSTANCE, (Function0) FalseSupplier.INSTANCE);
    }

    AllowedResultCheck() {
        super(1);
    }
}
