/*
 * Singleton zero-argument function that does nothing and returns Unit, passed as the last handler
 * to ResultFold.fold for child-user profile results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChildUserCompleteAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ChildUserCompleteAction INSTANCE = new ChildUserCompleteAction();

    ChildUserCompleteAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
