/*
 * Error branch for the VPN service info result: apart from the not-null check it ignores the
 * exception and posts ERROR, turning the progress screen inactive and offering cancel.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VpnServiceInfoErrorAction extends Lambda implements Function1 {
    private LoginViewModel viewModel;

    @Override
    public final Object invoke(Object o1) {
        Intrinsics.checkNotNullParameter((Exception) o1, "it");
        LoginViewModel.getState(viewModel).postValue(LoginViewModel.LoginState.ERROR);
        return Unit.INSTANCE;
    }

    VpnServiceInfoErrorAction(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
