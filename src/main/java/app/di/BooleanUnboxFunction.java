package app.di;

final class BooleanUnboxFunction extends LambdaBase implements Function1 {
    public static final BooleanUnboxFunction INSTANCE = new BooleanUnboxFunction();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }

    BooleanUnboxFunction() {
        super(1);
    }
}
