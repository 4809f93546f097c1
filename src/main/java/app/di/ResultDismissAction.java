package app.di;

/**
 * Primary action: hands the flag to the view model first, then dismisses the dialog.
 */
final class ResultDismissAction extends LambdaBase implements Function1<Boolean, Unit> {
    private BackgroundRestrictionDialog dialog;

    @Override
    public final Unit invoke(Boolean value) {
        boolean booleanValue = value.booleanValue();
        BackgroundRestrictionDialog.getViewModel(this.dialog).onPrimaryAction(booleanValue);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    ResultDismissAction(BackgroundRestrictionDialog backgroundRestrictionDialog) {
        super(1);
        this.dialog = backgroundRestrictionDialog;
    }
}
