/*
 * One-argument handler that takes an Exception, checks that it is non-null and then discards it,
 * returning Unit.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionIgnorer extends Lambda implements Function1 {

	public static final ExceptionIgnorer INSTANCE = new ExceptionIgnorer();

	@Override
	public Object invoke(Object p1) {
		Exception exception = (Exception) p1;
		// checkNotNullParameter throws on a null argument, so even this ignoring handler rejects
		// null.
		Intrinsics.checkNotNullParameter(exception, "exception");
		return Unit.INSTANCE;
	}

	ExceptionIgnorer() {
		super(1);
	}
}
