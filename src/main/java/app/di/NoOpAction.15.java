package app.di;

/**
 * Empty-result branch; does nothing.
 */
final class NoOpAction extends LambdaBase implements Function0 {

	public static final NoOpAction INSTANCE = new NoOpAction();

	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}

	NoOpAction() {
		super(0);
	}
}
