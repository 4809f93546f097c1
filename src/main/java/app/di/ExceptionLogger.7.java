package app.di;

/**
 * Error branch that takes the exception and returns without acting.
 */
final class ExceptionLogger extends LambdaBase implements Function1 {

	public static final ExceptionLogger INSTANCE = new ExceptionLogger();

	@Override
	public Object invoke(Object p1) {
		Exception it = (Exception) p1;
		Intrinsics.checkNotNullParameter(it, "it");
		return Unit.INSTANCE;
	}

	ExceptionLogger() {
		super(1);
	}
}
