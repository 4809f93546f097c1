/*
 * Error branch for the provisioning-finish result: apart from the not-null check it ignores the
 * exception and posts ERROR, which the progress observer shows as inactive with cancel offered.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProvisioningErrorAction extends Lambda implements Function1 {
    private LoginViewModel viewModel;

    @Override
    public final Object invoke(Object o1) {
        Intrinsics.checkNotNullParameter((Exception) o1, "it");
        LoginViewModel.getState(viewModel).postValue(LoginViewModel.LoginState.ERROR);
        return Unit.INSTANCE;
    }

    ProvisioningErrorAction(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
