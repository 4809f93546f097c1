package app.di;

final class ScanErrorHandler extends LambdaBase implements Action1 {
    public static final ScanErrorHandler INSTANCE = new ScanErrorHandler();

    ScanErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object exception) {
        Checks.checkParameter((Exception) exception, "");
        return VoidValue.INSTANCE;
    }
}
