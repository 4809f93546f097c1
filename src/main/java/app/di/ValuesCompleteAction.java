/*
 * Completion branch ProtectionValuesObserver passes to ResultFold; invoking it does nothing and
 * returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ValuesCompleteAction extends Lambda implements Function0 {
    public static final ValuesCompleteAction INSTANCE = new ValuesCompleteAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    ValuesCompleteAction() {
        super(0);
    }
}
