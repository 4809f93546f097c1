package app.di;

/**
 * No-op default used when InfectionDetails gets no onDismiss.
 */
final class DefaultDismissAction extends LambdaBase implements Function0<Unit> {
    public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

    DefaultDismissAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
