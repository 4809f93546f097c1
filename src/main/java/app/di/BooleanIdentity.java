package app.di;

final class BooleanIdentity extends LambdaBase implements Function1 {
    public static final BooleanIdentity INSTANCE;

    static {
        INSTANCE = new BooleanIdentity();
    }

    BooleanIdentity() {
        super(1);
    }

    public final Object invoke(Object o) {
        return ((Boolean)o).booleanValue();
    }
}
