package app.di;

final class ResultSupplierA extends LambdaBase implements Function0 {
    public static final ResultSupplierA INSTANCE;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static {
        ResultSupplierA resultSupplierA = new ResultSupplierA();
        INSTANCE = resultSupplierA;
    }

    ResultSupplierA() {
        super(0);
    }
}
