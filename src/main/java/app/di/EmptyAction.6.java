/*
 * A shared function with no arguments that does nothing and returns Unit;
 * BlockDescriptionViewModel passes it to ResultFold as one of three branches.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
	public static final EmptyAction INSTANCE = new EmptyAction();
	
	EmptyAction() {
		super(0);
	}
	
	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
