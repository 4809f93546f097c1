package app.di;

final class LoadingToggleHandler extends LambdaBase implements Function1 {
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
