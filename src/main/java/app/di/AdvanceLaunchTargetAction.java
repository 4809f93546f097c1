/*
 * Runs when the provisioning-finish result succeeds. It logs the step and asks LoginViewModel's
 * launch-target use case to advance with TRUE, the same call that cancelAll and stopService make.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdvanceLaunchTargetAction extends Lambda implements Function1 {
    private LoginViewModel viewModel;

    @Override
    public final Object invoke(Object o1) {
        Intrinsics.checkNotNullParameter((Unit) o1, "it");
        LogFileWriter.log("ActivationViewModel", "Advance to next launch target", true);
        LoginViewModel.getChannelRepository(viewModel).execute(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    AdvanceLaunchTargetAction(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
