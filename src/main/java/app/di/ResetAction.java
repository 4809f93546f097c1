package app.di;

final class ResetAction extends LambdaBase
        implements Function0 {
    private FreaGroupViewModel owner;

    @Override
    public final Object invoke() {
        FreaGroupViewModel.access$getLiveResult$p(this.owner).setValue(Result.Empty.INSTANCE);
        return Unit.INSTANCE;
    }

    ResetAction(FreaGroupViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
