package app.di;

/**
 * The combined scan data subject starts empty until the first progress is published.
 */
final class ScanDataBehaviourFactory extends LambdaBase implements Function0 {
    public static final ScanDataBehaviourFactory INSTANCE = new ScanDataBehaviourFactory();

    @Override
    public final Object invoke() {
        return BehaviorSubject.create();
    }

    ScanDataBehaviourFactory() {
        super(0);
    }
}
