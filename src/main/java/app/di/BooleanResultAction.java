package app.di;

final class BooleanResultAction extends LambdaBase implements Function1 {
    private AppControlViewModel viewModel;

    BooleanResultAction(AppControlViewModel appControlViewModel) {
        super(1);
        this.viewModel = appControlViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = (Boolean) obj;
        AppControlViewModel.getResultLiveData(this.viewModel).emit(new Result.Success(Boolean.valueOf(value)));
        return Unit.INSTANCE;
    }
}
