package app.di;

final class IsTrueFunction extends LambdaBase implements Function1 {
    public static final IsTrueFunction INSTANCE = new IsTrueFunction();

    @Override
    public final Object invoke(Object obj) {
        return ((Boolean) obj).booleanValue();
    }

    IsTrueFunction() {
        super(1);
    }
}
