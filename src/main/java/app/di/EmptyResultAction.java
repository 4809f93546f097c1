package app.di;

/**
 * Shared no-op for the empty-result branch.
 */
final class EmptyResultAction extends LambdaBase implements Function0 {

	public static final EmptyResultAction INSTANCE = new EmptyResultAction();

	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}

	EmptyResultAction() {
		super(0);
	}
}
