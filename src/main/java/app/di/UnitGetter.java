/*
 * A shared zero-argument function whose invoke does nothing but return Unit.INSTANCE; super(0)
 * declares arity zero.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitGetter extends Lambda implements Function0 {
    public static final UnitGetter INSTANCE = new UnitGetter();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitGetter() {
        super(0);
    }
}
