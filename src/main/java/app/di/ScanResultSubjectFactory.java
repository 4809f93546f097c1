package app.di;

/**
 * Creates the relay that carries each infection as it is found.
 */
final class ScanResultSubjectFactory extends LambdaBase implements Function0 {
    public static final ScanResultSubjectFactory INSTANCE = new ScanResultSubjectFactory();

    @Override
    public final Object invoke() {
        return SubjectRelay.create();
    }

    ScanResultSubjectFactory() {
        super(0);
    }
}
