package app.di;

final class ReturnUnitAction extends LambdaBase implements Function0 {
    public static final ReturnUnitAction viewModel = new ReturnUnitAction();

    ReturnUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
