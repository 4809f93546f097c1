/*
 * Receives the Boolean from the tenant check. True calls showOnlineHelp and false calls
 * showLearnMore on the held view model. A null value would fail with NullPointerException when it
 * is unboxed.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoadingToggleHandler extends Lambda implements Function1 {
    private LearnMoreViewModel viewModel;

    @Override
    public final Object invoke(Object p1) {
        if ((Boolean)p1) {
            LearnMoreViewModel.showOnlineHelp(viewModel);
        } else {
            LearnMoreViewModel.showLearnMore(viewModel);
        }

        return Unit.INSTANCE;
    }

    LoadingToggleHandler(LearnMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
