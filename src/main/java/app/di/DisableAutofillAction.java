package app.di;

/**
 * Dialog action that hides the dialog and reloads state from the view model.
 */
final class DisableAutofillAction extends LambdaBase implements Function0 {
    private AutofillFragment fragment;

    @Override
    public final Object invoke() {
        AutofillSetupViewModel viewModel = AutofillFragment.getViewModel(fragment);
        viewModel.displayDisableDialog.setValue(false);
        // Refresh after hiding so the toggle snaps back to the real autofill state.
        viewModel.refresh();
        return Unit.INSTANCE;
    }

    DisableAutofillAction(AutofillFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
