package app.di;

final class BooleanValueMapper extends LambdaBase implements Function1 {
    public static final BooleanValueMapper INSTANCE = new BooleanValueMapper();

    BooleanValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
