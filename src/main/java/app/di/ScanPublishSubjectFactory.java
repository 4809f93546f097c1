package app.di;

/**
 * Creates the relay for per-app installed-package scan results.
 */
final class ScanPublishSubjectFactory extends LambdaBase implements Function0 {
    public static final ScanPublishSubjectFactory INSTANCE = new ScanPublishSubjectFactory();

    @Override
    public final Object invoke() {
        return SubjectRelay.create();
    }

    ScanPublishSubjectFactory() {
        super(0);
    }
}
