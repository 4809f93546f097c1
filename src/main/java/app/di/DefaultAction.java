/*
 * A shared function with no arguments that does nothing and returns Unit; GroupStatusRepository
 * passes it to ResultFold along with the profile handlers.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultAction extends Lambda implements Function0 {
	public static final DefaultAction INSTANCE = new DefaultAction();
	
	DefaultAction() {
		super(0);
	}
	
	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
