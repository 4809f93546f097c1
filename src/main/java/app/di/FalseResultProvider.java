package app.di;

/**
 * Supplies false when a result carries no value.
 */
final class FalseResultProvider extends LambdaBase implements Function0 {

	public static final FalseResultProvider INSTANCE = new FalseResultProvider();

	@Override
	public Object invoke() {
		return Boolean.FALSE;
	}

	FalseResultProvider() {
		super(0);
	}
}
