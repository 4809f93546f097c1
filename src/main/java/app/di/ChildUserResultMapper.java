/*
 * Turns a Result into a Boolean by folding it with three shared lambdas. The branch that receives
 * a profile answers whether it is a child user, while the exception branch and the zero-argument
 * branch both answer false.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ChildUserResultMapper extends Lambda implements Function1 {

	public static final ChildUserResultMapper INSTANCE = new ChildUserResultMapper();

	@Override
	public Object invoke(Object p1) {
		Result result = (Result) p1;
		Intrinsics.checkNotNullParameter(result, "result");
		// Argument order matters: the value handler comes first, then the Exception handler, then
		// the no-argument fallback, each matched to its Function type.
		return (Boolean) ResultFold.fold(
			result,
			(Function1) ChildUserCheck.INSTANCE,
			(Function1) FalseExceptionHandler.INSTANCE,
			(Function0) FalseResultProvider.INSTANCE);
	}

	ChildUserResultMapper() {
		super(1);
	}
}
