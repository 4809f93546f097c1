/*
 * Dialog callback that hides the dialog, runs the disableServices use case and then turns the
 * toggle off by setting askUser to false.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EnableAutofillAction extends Lambda implements Function0 {
    private AutofillFragment fragment;

    @Override
    public final Object invoke() {
        AutofillSetupViewModel viewModel = AutofillFragment.getViewModel(fragment);
        viewModel.done.setValue(false);
        // Runs before askUser is cleared, so the toggle shows off only after this call returns.
        viewModel.disableServices.executeSync(Unit.INSTANCE);
        viewModel.askUser.setValue(false);
        return Unit.INSTANCE;
    }

    EnableAutofillAction(AutofillFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
