package app.di;

/**
 * The error subject starts empty; subscribers get nothing until the first expiry.
 */
final class ScanDataSubjectFactory extends LambdaBase implements Function0 {
    public static final ScanDataSubjectFactory INSTANCE = new ScanDataSubjectFactory();

    @Override
    public final Object invoke() {
        return BehaviorSubject.create();
    }

    ScanDataSubjectFactory() {
        super(0);
    }
}
