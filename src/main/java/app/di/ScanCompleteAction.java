package app.di;

final class ScanCompleteAction extends LambdaBase implements Action0 {
    public static final ScanCompleteAction INSTANCE = new ScanCompleteAction();

    ScanCompleteAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return VoidValue.INSTANCE;
    }
}
