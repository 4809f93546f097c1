package app.di;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        super(0);
    }
}
