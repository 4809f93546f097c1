/*
 * Shared do-nothing callback returning Unit. It is passed as the last fold argument when a
 * background restriction result is handled.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final NoOpAction INSTANCE;

    NoOpAction() {
        super(0);
    }

    static {
        NoOpAction object = new NoOpAction();
        INSTANCE = object;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
