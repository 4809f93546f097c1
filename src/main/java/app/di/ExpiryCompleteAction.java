/*
 * Singleton zero-argument function that does nothing and returns Unit, passed as the last handler
 * to ResultFold.fold for license results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExpiryCompleteAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ExpiryCompleteAction INSTANCE = new ExpiryCompleteAction();

    ExpiryCompleteAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
