/*
 * Handles a failed activation result for LoginViewModel. It logs the exception under the
 * activation tag and posts ERROR to the view model's state, which the progress observer turns into
 * activeState false and cancelState true.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivationErrorAction extends Lambda implements Function1 {
    private LoginViewModel viewModel;

    @Override
    public final Object invoke(Object o1) {
        Exception e = (Exception) o1;
        Intrinsics.checkNotNullParameter(e, "it");
        LogFileWriter.log("ActivationViewModel", "Finish error: ".concat(String.valueOf(e)), true);
        LoginViewModel.getState(viewModel).postValue(LoginViewModel.LoginState.ERROR);
        return Unit.INSTANCE;
    }

    ActivationErrorAction(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
