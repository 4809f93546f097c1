package app.di;

/**
 * No-op default used when InfectionDetails gets no onRemove.
 */
final class DefaultConfirmAction extends LambdaBase implements Function0<Unit> {
    public static final DefaultConfirmAction INSTANCE = new DefaultConfirmAction();

    DefaultConfirmAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
