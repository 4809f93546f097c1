package app.di;

final class ReturnUnitCallback extends LambdaBase implements Function0 {
    public static final ReturnUnitCallback INSTANCE = new ReturnUnitCallback();

    ReturnUnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
