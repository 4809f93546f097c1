package app.di;

final class ScanHistoryErrorHandler extends LambdaBase implements Function1 {

    public static final ScanHistoryErrorHandler INSTANCE;

    static {
        ScanHistoryErrorHandler lambdaLinked = new ScanHistoryErrorHandler();
        INSTANCE = lambdaLinked;
    }

    ScanHistoryErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiverFind) {
        Exception exception = (Exception) receiverFind;
        NullChecks.checkNotNullParameter(exception, "");
        return Unit.INSTANCE;
    }
}
