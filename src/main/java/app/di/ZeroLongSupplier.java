package app.di;

final class ZeroLongSupplier extends LambdaBase implements Function0 {

    public static final ZeroLongSupplier INSTANCE = new ZeroLongSupplier();

    ZeroLongSupplier() {
        super(0);
    } @Override
    public final Object invoke() {
        return 0L;
    }
}
