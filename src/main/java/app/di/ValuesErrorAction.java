/*
 * Error branch ProtectionValuesObserver passes to ResultFold; it ignores its argument and returns
 * Unit without touching the controller.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ValuesErrorAction extends Lambda implements Function1 {
    public static final ValuesErrorAction INSTANCE = new ValuesErrorAction();

    @Override
    public Object invoke(Object p) {
        return Unit.INSTANCE;
    }

    ValuesErrorAction() {
        super(1);
    }
}
