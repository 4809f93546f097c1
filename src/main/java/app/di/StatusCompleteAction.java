/*
 * Completion branch StatusObserver passes to ResultFold; invoking it does nothing and just returns
 * Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusCompleteAction extends Lambda implements Function0 {
    public static final StatusCompleteAction INSTANCE = new StatusCompleteAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    StatusCompleteAction() {
        super(0);
    }
}
