package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the loginless SMS session (ServiceController2), which then waits for the sign-in SMS.
 * Built by ForegroundControllerFactory; LoginlessSmsViewModel calls it.
 */
public final class ActivateSmsRetrieverUseCase extends TaskUseCase<Unit, Unit> {
    private final ServiceController2 loginlessSms;

    public ActivateSmsRetrieverUseCase(ServiceController2 loginlessSms) {
        Intrinsics.checkNotNullParameter(loginlessSms, "loginlessSms");
        this.loginlessSms = loginlessSms;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        loginlessSms.start();
        return Unit.INSTANCE;
    }
}
