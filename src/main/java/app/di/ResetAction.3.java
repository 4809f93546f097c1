/*
 * Shared, stateless no-argument callback that does nothing and returns Unit, for use wherever a
 * Function0 is required.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetAction extends Lambda implements Function0 {
    public static final ResetAction INSTANCE = new ResetAction();

    ResetAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
