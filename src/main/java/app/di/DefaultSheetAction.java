package app.di;

/**
 * No-op default used when InfectionSheet gets no onDismiss.
 */
final class DefaultSheetAction extends LambdaBase implements Function0<Unit>
{
	public static final DefaultSheetAction INSTANCE = new DefaultSheetAction();

	  DefaultSheetAction()
	  {
		  super(0);
	  }

	@Override
	public final Unit invoke()
	{
	    return Unit.INSTANCE;
	}
}
