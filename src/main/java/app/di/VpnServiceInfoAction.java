/*
 * Success branch for the VPN service info result. Null data is ignored. Otherwise the action logs,
 * posts START_ACTIVATION and then passes the data to LoginViewModel's setTokenUseCase, so the
 * state post is queued before setToken is called.
 */
package app.di;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VpnServiceInfoAction extends Lambda implements Function1 {
    private LoginViewModel viewModel;

    @Override
    public final Object invoke(Object o1) {
        VpnServiceInfoData data = (VpnServiceInfoData) o1;
        if (data != null) {
            LoginViewModel target = this.viewModel;
            LogFileWriter.log("ActivationViewModel", "Activate vpn service", true);
            LoginViewModel.getState(target).postValue(LoginViewModel.LoginState.START_ACTIVATION);
            LoginViewModel.getSetTokenUseCase(target).setToken(data);
        }
        return Unit.INSTANCE;
    }

    VpnServiceInfoAction(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
