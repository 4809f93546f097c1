package app.di;

final class ScanHistoryErrorLogger extends LambdaBase implements Function1 {

    public static final ScanHistoryErrorLogger INSTANCE;

    static {
        ScanHistoryErrorLogger lambdaLinked = new ScanHistoryErrorLogger();
        INSTANCE = lambdaLinked;
    }

    ScanHistoryErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiverFind) {
        Exception exception = (Exception) receiverFind;
        NullChecks.checkNotNullParameter(exception, "");
        return Unit.INSTANCE;
    }
}
