package app.di;

final class UnknownProvider extends LambdaBase implements Function0 {
    public static final UnknownProvider INSTANCE = new UnknownProvider();

    @Override
    public final Object invoke() {
        return UserType.UNKNOWN;
    }

    UnknownProvider() {
        super(0);
    }
}
