package app.di;

final class BooleanUnboxer extends LambdaBase implements Function1 {
    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    @Override
    public final Object invoke(Object object) {
        return ((Boolean) object).booleanValue();
    }

    BooleanUnboxer() {
        super(1);
    }
}
