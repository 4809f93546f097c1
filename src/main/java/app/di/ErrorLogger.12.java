/*
 * Takes an Exception, throws if it is null and otherwise ignores it, returning Unit;
 * GroupStatusRepository uses it with the group use case's results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
	public static final ErrorLogger INSTANCE = new ErrorLogger();
	
	ErrorLogger() {
		super(1);
	}
	
	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((Exception) obj, "it");
		return Unit.INSTANCE;
	}
}
