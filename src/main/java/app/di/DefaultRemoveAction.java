package app.di;

/**
 * No-op default used when InfectionSheet gets no onRemove.
 */
final class DefaultRemoveAction extends LambdaBase implements Function0<Unit> {
    public static final DefaultRemoveAction INSTANCE = new DefaultRemoveAction();

    DefaultRemoveAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
