package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user skipped loginless SMS: the session (ServiceController2) is disabled, which also stops
 * it. Built by ServiceStateHolderFactory; LoginlessSmsViewModel holds it.
 */
public final class SetLoginlessSmsFeatureIgnoredUseCase extends TaskUseCase<Unit, Unit> {
    private final ServiceController2 loginlessSms;

    public SetLoginlessSmsFeatureIgnoredUseCase(ServiceController2 loginlessSms) {
        Intrinsics.checkNotNullParameter(loginlessSms, "loginlessSms");
        this.loginlessSms = loginlessSms;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        loginlessSms.setEnabled(false);
        return Unit.INSTANCE;
    }
}
