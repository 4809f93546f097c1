/*
 * Failure branch of ChildUserResultMapper's fold: any non-null Exception maps to Boolean.FALSE, so
 * an error reads as "not a child user".
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class FalseExceptionHandler extends Lambda implements Function1 {

	public static final FalseExceptionHandler INSTANCE = new FalseExceptionHandler();

	@Override
	public Object invoke(Object p1) {
		Exception it = (Exception) p1;
		Intrinsics.checkNotNullParameter(it, "it");
		return Boolean.FALSE;
	}

	FalseExceptionHandler() {
		super(1);
	}
}
