/*
 * Forwards invoke to the wrapped Function0 and returns Unit. InfectionSheet's full-window box
 * remembers one per dismiss instance and uses it as its click handler.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DismissAction extends Lambda implements Function0
{
	  DismissAction(Function0<Unit> hwb3)
	  {
		super(0);
		this.action = hwb3;
      }

	  private Function0<Unit> action;

	  @Override
	  public final Object invoke()
	  {
		action.invoke();
		return Unit.INSTANCE;
	  }
}
