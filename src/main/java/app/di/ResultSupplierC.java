package app.di;

final class ResultSupplierC extends LambdaBase implements Function0 {
    public static final ResultSupplierC INSTANCE;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static {
        ResultSupplierC resultSupplierC = new ResultSupplierC();
        INSTANCE = resultSupplierC;
    }

    ResultSupplierC() {
        super(0);
    }
}
