package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;
import app.di.vk;

/**
 * Click action for the info text: it runs the caller's callback, then opens the dialog.
 */
final class ConfirmAction extends hxp implements hwb {
    private hwb<hsw> onConfirm;
    private vk<Boolean> state;

    ConfirmAction(hwb<hsw> function0, vk<Boolean> mutableState) {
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
        return hsw.INotificationSideChannel;
    }
}
