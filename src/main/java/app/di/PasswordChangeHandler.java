package app.di;

import app.di.hsw;
import app.di.hvy;
import app.di.hxi;
import app.di.hxn;

/**
 * Password edit: stores the input on the view model.
 */
final class PasswordChangeHandler extends hxi implements hvy {
    @Override
    public final Object invoke(Object obj) {
        final ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.INotificationSideChannel$Stub;
        String input = (String) obj;

        hxn.INotificationSideChannel(input, "input");
            changePasswordViewModel.passwordState.cancel(input);
            // Empty input clears validity to null, an unknown state, rather than false, so a blank
            // field is not marked invalid.
            if (input.length() == 0) {
                changePasswordViewModel.passwordValid.cancel((Boolean) null);
            }

        return hsw.INotificationSideChannel;
    }

    PasswordChangeHandler(Object obj) {
        super(1, obj, ChangePasswordViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0);
    }

}
