package app.di;

final class BooleanUnboxer extends LambdaBase implements Function1 {
    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    @Override
    public final Object invoke(Object arg) {
        return ((Boolean) arg).booleanValue();
    }

    BooleanUnboxer() {
        super(1);
    }
}
