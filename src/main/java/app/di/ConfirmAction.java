package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.di.vk;

/**
 * Click action for the info text: it runs the caller's callback, then opens the dialog.
 */
final class ConfirmAction extends Lambda implements Function0 {
    private Function0<Unit> onConfirm;
    private vk<Boolean> state;

    ConfirmAction(Function0<Unit> function0, vk<Boolean> mutableState) {
        super(0);
        this.onConfirm = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The callback runs before the flag is set, so an exception from it leaves the dialog
        // closed.
        onConfirm.invoke();
        state.stopServiceToken(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
