package app.di;

final class ResultSupplierB extends LambdaBase implements Function0 {
    public static final ResultSupplierB INSTANCE;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static {
        ResultSupplierB resultSupplierB = new ResultSupplierB();
        INSTANCE = resultSupplierB;
    }

    ResultSupplierB() {
        super(0);
    }
}
