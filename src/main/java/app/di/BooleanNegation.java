package app.di;

final class BooleanNegation extends LambdaBase implements Function1 {
    public static final BooleanNegation INSTANCE;

    static {
        INSTANCE = new BooleanNegation();
    }

    BooleanNegation() {
        super(1);
    }

    public final Object invoke(Object o) {
        return !((Boolean)o).booleanValue();
    }
}
