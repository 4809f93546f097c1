package app.di;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The VPN service info use case that ServiceModule2 registers, built around Provisioning
 * (ProviderFactory): LoginViewModel runs it at activation and hands each answer on to its state
 * (result).
 */
public final class Descriptor extends UseCase<Unit, VpnServiceInfoData> {
    private final Provisioning provisioning;

    public Descriptor(Provisioning provisioning) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        this.provisioning = provisioning;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.provisioning.subscribeVpnServiceInfo(new DisposableObserver<Result<VpnServiceInfoData>>() {
            @Override
            public void onNext(Result<VpnServiceInfoData> value) {
                result.postValue(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
