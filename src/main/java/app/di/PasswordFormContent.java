/*
 * Composable body of the password form. It reads the current old-password text and save result
 * from States captured by the fragment's root composable. It builds callbacks bound to the view
 * model and passes everything to PasswordFieldForm.PasswordField. The States are read inside this
 * lambda, so a LiveData change recomposes it.
 */
package app.di;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;

final class PasswordFormContent extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The form is skipped only when the change flags report no change and the composer may
        // skip.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            State<String> password = this.password;
            String passwordText = (String) password.getValue();

            // passwordText must be non-null, and the check throws otherwise.
            Intrinsics.checkNotNullExpressionValue(passwordText, "password");
            State<Boolean> passwordValid = this.passwordValid;
            // valid may be null, because saveResult has no initial value and is reset to null when
            // the input is emptied.
            Boolean valid = (Boolean) passwordValid.getValue();
            FocusRequester passwordState = this.passwordState;
            ScrollState composeHolder = this.composeHolder;
            // New handlers are built on every recomposition, each bound to the view model that
            // getViewModel returns at that moment.
            Function0<Unit> onContinue = (Function0) new ContinueClickHandler(ChangeMasterPasswordFragment.getViewModel(this.fragment));
            Function1<String, Unit> onPasswordChange = (Function1) new PasswordChangeHandler(ChangeMasterPasswordFragment.getViewModel(this.fragment));
            int i = FocusRequester.$stable;

            PasswordFieldForm.PasswordField(passwordText, valid, passwordState, composeHolder, onContinue, onPasswordChange, composer, 512);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    PasswordFormContent(FocusRequester passwordState, ScrollState composeHolder, ChangeMasterPasswordFragment changeMasterPasswordFragment, State<String> password, State<Boolean> passwordValid) {
        super(2);
        this.passwordState = passwordState;
        this.composeHolder = composeHolder;
        this.fragment = changeMasterPasswordFragment;
        this.password = password;
        this.passwordValid = passwordValid;
    }

    private FocusRequester passwordState;
    private ScrollState composeHolder;
    private ChangeMasterPasswordFragment fragment;
    private State<String> password;
    private State<Boolean> passwordValid;
}
