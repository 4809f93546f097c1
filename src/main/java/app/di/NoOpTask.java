package app.di;

final class NoOpTask extends Lambda implements Function0 {

    public static final NoOpTask INSTANCE = new NoOpTask();

    NoOpTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
