/*
 * Success branch for the activation result: it expects Unit, logs the start and posts
 * START_ACTIVATION to LoginViewModel's state, so the progress observer sets activeState true and
 * cancelState false.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartActivationAction extends Lambda implements Function1 {
    private LoginViewModel viewModel;

    @Override
    public final Object invoke(Object o1) {
        Intrinsics.checkNotNullParameter((Unit) o1, "it");
        LogFileWriter.log("ActivationViewModel", "Start activation", true);
        LoginViewModel.getState(viewModel).postValue(LoginViewModel.LoginState.START_ACTIVATION);
        return Unit.INSTANCE;
    }

    StartActivationAction(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
