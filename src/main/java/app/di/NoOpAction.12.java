package app.di;

final class NoOpAction extends Lambda implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
