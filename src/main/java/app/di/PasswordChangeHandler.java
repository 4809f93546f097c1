/*
 * One-argument callback bound to a ChangePasswordViewModel that writes each typed value into the
 * view model's oldPassword LiveData. When the input is empty it also sets saveResult to null,
 * which drops any earlier save outcome.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PasswordChangeHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        final ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.receiver;
        String input = (String) obj;

        // A null input throws here before any LiveData is touched.
        Intrinsics.checkNotNullParameter(input, "input");
            changePasswordViewModel.getOldPassword().setValue(input);
            // Only empty input clears the result; typing "ab" leaves the previous saveResult in
            // place.
            if (input.length() == 0) {
                changePasswordViewModel.getSaveResult().setValue((Boolean) null);
            }

        return Unit.INSTANCE;
    }

    PasswordChangeHandler(Object obj) {
        super(1, obj, ChangePasswordViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0);
    }

}
