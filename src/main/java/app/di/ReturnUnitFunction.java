package app.di;

final class ReturnUnitFunction extends LambdaBase implements Function0<Unit> {
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction();

    /**
     * No-op callback for the third handler slot of the dispatch.
     */
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    ReturnUnitFunction() {
        super(0);
    }
}
