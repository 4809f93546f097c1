package app.di;

/**
 * Fallback used when a result holds no state: IDLE.
 */
final class IdleStatusFactory extends LambdaBase implements Function0 {
    public static final IdleStatusFactory INSTANCE = new IdleStatusFactory();

    @Override
    public final Object invoke() {
        return ScanState.IDLE;
    }

    IdleStatusFactory() {
        super(0);
    }
}
