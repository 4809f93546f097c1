/*
 * Zero-argument function that does nothing and returns Unit; its single INSTANCE fills the last
 * ResultFold.fold slot for the permission check.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final  class NoOpUnitLambda extends Lambda implements Function0 {
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda();

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpUnitLambda() {
        super(0);
    }
}
