package app.di;

/**
 * The scan state subject starts with IDLE, so new subscribers get a state at once.
 */
final class IdleStatusSubjectFactory extends LambdaBase implements Function0 {
    public static final IdleStatusSubjectFactory INSTANCE = new IdleStatusSubjectFactory();

    @Override
    public final Object invoke() {
        return BehaviorSubject.createDefault(new Result.Success<>(ScanState.IDLE));
    }

    IdleStatusSubjectFactory() {
        super(0);
    }
}
