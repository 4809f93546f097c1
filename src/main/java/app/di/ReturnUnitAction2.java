/*
 * Shared do-nothing callback returning Unit. It is passed as the last fold argument when the
 * current user profile result is handled.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ReturnUnitAction2 extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final ReturnUnitAction2 INSTANCE;

    ReturnUnitAction2() {
        super(0);
    }

    static {
        ReturnUnitAction2 object = new ReturnUnitAction2();
        INSTANCE = object;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
