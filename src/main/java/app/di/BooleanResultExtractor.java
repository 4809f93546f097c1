package app.di;

final class BooleanResultExtractor extends FunctionBase implements UnaryCall {
    public static final BooleanResultExtractor INSTANCE = new BooleanResultExtractor();

    BooleanResultExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }
}
