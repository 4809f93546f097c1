package app.di;

final class BooleanUnboxer extends LambdaBase implements Function1 {
    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    BooleanUnboxer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
