/*
 * Zero-argument callback bound to a ChangePasswordViewModel; each invoke calls savePassword on it
 * and returns Unit, and PasswordFormContent passes it as the form's continue action.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

final class ContinueClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ChangePasswordViewModel) this.receiver).savePassword();
        return Unit.INSTANCE;
    }

    ContinueClickHandler(Object obj) {
        super(0, obj, ChangePasswordViewModel.class, "continueClicked", "continueClicked()V", 0);
    }

}
