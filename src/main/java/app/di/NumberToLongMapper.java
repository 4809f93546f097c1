package app.di;

final class NumberToLongMapper extends LambdaBase implements Function1 {

    public static final NumberToLongMapper INSTANCE = new NumberToLongMapper();

    NumberToLongMapper() {
        super(1);
    } @Override
    public final Object invoke(Object number) {
        return ((Number) number).longValue();
    }
}
