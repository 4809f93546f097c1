/*
 * Success branch for the token-set result: any status other than ResultCode2.SUCCESS posts ERROR
 * to LoginViewModel's state, while SUCCESS posts nothing, so state keeps its previous value.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TokenSetAction extends Lambda implements Function1 {
    private LoginViewModel viewModel;

    @Override
    public final Object invoke(Object o1) {
        ResultCode2 status = (ResultCode2) o1;
        Intrinsics.checkNotNullParameter(status, "it");
        if (status != ResultCode2.SUCCESS) {
            LoginViewModel.getState(viewModel).postValue(LoginViewModel.LoginState.ERROR);
        }
        return Unit.INSTANCE;
    }

    TokenSetAction(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
