package app.di;

final class ResultSupplierD extends LambdaBase implements Function0 {
    public static final ResultSupplierD INSTANCE;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static {
        ResultSupplierD resultSupplierD = new ResultSupplierD();
        INSTANCE = resultSupplierD;
    }

    ResultSupplierD() {
        super(0);
    }
}
