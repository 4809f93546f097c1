package app.di;

/**
 * Close action: the view model hears about the close before the dialog is dismissed.
 */
final class DismissAction extends LambdaBase implements Function0<Unit> {
    private BackgroundRestrictionDialog dialog;

    @Override
    public final Unit invoke() {
        BackgroundRestrictionDialog.getViewModel(this.dialog).onCloseAction();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    DismissAction(BackgroundRestrictionDialog backgroundRestrictionDialog) {
        super(0);
        this.dialog = backgroundRestrictionDialog;
    }
}
