/*
 * Takes an Exception, throws if it is null and otherwise drops it, returning Unit;
 * GroupStatusRepository passes it to ResultFold for the profile use case's results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
	public static final ErrorHandler INSTANCE = new ErrorHandler();
	
	ErrorHandler() {
		super(1);
	}
	
	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((Exception) obj, "it");
		return Unit.INSTANCE;
	}
}
