/*
 * Dialog callback that hides the dialog by clearing done and then asks the view model to refresh;
 * askUser is not touched here.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DisableAutofillAction extends Lambda implements Function0 {
    private AutofillFragment fragment;

    @Override
    public final Object invoke() {
        AutofillSetupViewModel viewModel = AutofillFragment.getViewModel(fragment);
        // Clearing done first makes the next composition drop the dialog.
        viewModel.done.setValue(false);
        viewModel.refresh();
        return Unit.INSTANCE;
    }

    DisableAutofillAction(AutofillFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
