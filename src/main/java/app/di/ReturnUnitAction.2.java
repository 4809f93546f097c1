/*
 * Shared no-argument callback that ignores its call and returns Unit. It is a singleton in
 * INSTANCE, created once in the static initializer.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ReturnUnitAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final ReturnUnitAction INSTANCE;

    ReturnUnitAction() {
        super(0);
    }

    static {
        ReturnUnitAction object = new ReturnUnitAction();
        INSTANCE = object;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
