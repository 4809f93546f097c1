/*
 * Takes an Exception, throws if it is null and otherwise discards it, returning Unit;
 * BlockDescriptionViewModel passes it to ResultFold for time-stats results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda implements Function1 {
	public static final ExceptionLogger INSTANCE = new ExceptionLogger();
	
	ExceptionLogger() {
		super(1);
	}
	
	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((Exception) obj, "it");
		return Unit.INSTANCE;
	}
}
