/*
 * A single shared Function0 that does nothing and returns Unit; InfectionSheet uses it for
 * dismissal when the onDismiss argument is defaulted (default bit 0x20).
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DefaultSheetAction extends Lambda<Unit> implements Function0<Unit>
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
