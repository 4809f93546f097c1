package app.di;

import app.di.bgm;
import app.di.h;
import app.di.hsw;
import app.di.hwb;
import app.di.hwj;
import app.di.hxi;
import app.di.o_2;

/**
 * Continue click: starts the save on the view model's scope.
 */
final class ContinueClickHandler extends hxi implements hwb {
    @Override
    public final Object invoke() {
        // The save runs in that scope, so leaving the screen does not cancel it while the view
        // model lives.
        o_2.IActivityManager(h.IActivityManager((bgm) this.INotificationSideChannel$Stub), null, null, (hwj) new SavePasswordCoroutine((ChangePasswordViewModel) this.INotificationSideChannel$Stub, null), 3);
        return hsw.INotificationSideChannel;
    }

    ContinueClickHandler(Object obj) {
        super(0, obj, ChangePasswordViewModel.class, "continueClicked", "continueClicked()V", 0);
    }

}
