package app.di;

final class BooleanValueExtractor extends FunctionBase implements UnaryCall {
    public static final BooleanValueExtractor INSTANCE = new BooleanValueExtractor();

    BooleanValueExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }
}
