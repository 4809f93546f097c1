package app.di;

import app.di.acc;
import app.di.hd;
import app.di.hsw;
import app.di.hvy;
import app.di.hwb;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.uk;
import app.di.wo;

/**
 * Draws the password field from the current state values and connects its callbacks to the view
 * model.
 */
final class PasswordFormContent extends hxp implements hwj {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        uk composer = (uk) obj;
        // Same skip rule as the enclosing content: work is done unless nothing changed and
        // skipping is allowed.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.RemoteActionCompatParcelizer()) {
            wo<String> password = this.password;
            String passwordText = (String) password.setServiceForeground();

            // Fails if the password state holds null; the fragment collects it with an
            // empty-string start value.
            hxn.IActivityManager(passwordText, "password");
            wo<Boolean> passwordValid = this.passwordValid;
            Boolean valid = (Boolean) passwordValid.setServiceForeground();
            acc passwordState = this.passwordState;
            hd composeHolder = this.composeHolder;
            // New handler objects are built on each recomposition, each bound to the current view
            // model.
            hwb<hsw> onContinue = (hwb) new ContinueClickHandler(ChangeMasterPasswordFragment.getViewModel(this.fragment));
            hvy<String, hsw> onPasswordChange = (hvy) new PasswordChangeHandler(ChangeMasterPasswordFragment.getViewModel(this.fragment));
            int i = acc.stopServiceToken;

            PasswordFieldModel.render(passwordText, valid, passwordState, composeHolder, onContinue, onPasswordChange, composer, 512);
        } else {
            composer.MediaMetadataCompat();
        }
        return hsw.INotificationSideChannel;
    }

    PasswordFormContent(acc passwordState, hd composeHolder, ChangeMasterPasswordFragment changeMasterPasswordFragment, wo<String> password, wo<Boolean> passwordValid) {
        super(2);
        this.passwordState = passwordState;
        this.composeHolder = composeHolder;
        this.fragment = changeMasterPasswordFragment;
        this.password = password;
        this.passwordValid = passwordValid;
    }

    private acc passwordState;
    private hd composeHolder;
    private ChangeMasterPasswordFragment fragment;
    private wo<String> password;
    private wo<Boolean> passwordValid;
}
