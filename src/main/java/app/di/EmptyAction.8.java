/*
 * Shared no-argument callback that does nothing and returns Unit. It is the last fold argument
 * when checking whether the permission was asked in activation.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final EmptyAction INSTANCE;

    EmptyAction() {
        super(0);
    }

    static {
        EmptyAction object = new EmptyAction();
        INSTANCE = object;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
