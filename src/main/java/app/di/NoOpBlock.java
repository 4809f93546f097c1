package app.di;

/**
 * Click target that swallows clicks on the panel body.
 */
final class NoOpBlock extends LambdaBase implements Function0 {
    public static final NoOpBlock INSTANCE = new NoOpBlock();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpBlock() {
        super(0);
    }
}
