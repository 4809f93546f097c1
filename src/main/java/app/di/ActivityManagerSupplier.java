/*
 * Holds one shared no-argument Kotlin function object whose invoke does nothing and returns Unit,
 * for any slot that needs a Function0.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ActivityManagerSupplier extends Lambda implements Function0 {
    public static final ActivityManagerSupplier INSTANCE = new ActivityManagerSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ActivityManagerSupplier() {
        super(0);
    }
}
