/*
 * Shared zero-argument callback passed last to the safe-search fold; it does nothing.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SafeSearchNoOp extends Lambda implements Function0 {
    public static final SafeSearchNoOp INSTANCE = new SafeSearchNoOp();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    SafeSearchNoOp() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

}
