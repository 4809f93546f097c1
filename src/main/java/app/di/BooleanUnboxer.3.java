package app.di;

// Identity function: just returns unboxed boolean
final class BooleanUnboxer
        extends LambdaBase
        implements Function1 {

    /**
     * Passes a Boolean through unchanged; a null input fails on unboxing.
     */
    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    @Override
    public final Object invoke(Object obj) {
        boolean p1 = (Boolean) obj;
        return p1;
    }

    BooleanUnboxer() {
        super(1);
    }

}
