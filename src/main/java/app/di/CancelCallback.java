/*
 * Zero-argument callback that errorDialog remembers as its row's click handler; invoking it calls
 * the wrapped onCancel and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelCallback extends Lambda implements Function0 {
    private Function0<Unit> onCancel;

    @Override
    public final Object invoke() {
        onCancel.invoke();
        return Unit.INSTANCE;
    }

    CancelCallback(Function0<Unit> onCancel) {
        super(0);
        this.onCancel = onCancel;
    }
}
