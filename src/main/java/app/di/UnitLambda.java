/*
 * Zero-argument function that only returns Unit; its single INSTANCE fills the last
 * ResultFold.fold slot for the user profile lookup.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

 final class UnitLambda extends Lambda implements Function0 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitLambda() {
        super(0);
    }
}
