/*
 * Exception handler that only checks that its argument is non-null and returns Unit.
 * ProtectedModeInstructionsViewModel passes it as the failure branch of its result fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionLogger extends Lambda implements Function1 {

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
