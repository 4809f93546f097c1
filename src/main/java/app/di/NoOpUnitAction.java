/*
 * Shared zero-argument callback passed last to the app-blocking fold; invoking it has no effect.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpUnitAction extends Lambda implements Function0 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    @Override
    public final Object invoke() {
        // Returns Unit and changes no state.
        return Unit.INSTANCE;
    }

    NoOpUnitAction() {
        super(0);
    }

}
