package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

/**
 * Click action for the confirm button; runs the given callback once per click.
 */
final class DismissAction extends hxp implements hwb {
    private hwb<hsw> action;
    DismissAction(hwb<hsw> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The stored callback runs with no arguments.
        this.action.invoke();
        return hsw.INotificationSideChannel;
    }

}
