/*
 * Zero-argument branch of ChildUserResultMapper's fold that returns Boolean.FALSE, so a result
 * without a profile counts as not a child user.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseResultProvider extends Lambda implements Function0 {

	public static final FalseResultProvider INSTANCE = new FalseResultProvider();

	@Override
	public Object invoke() {
		return Boolean.FALSE;
	}

	FalseResultProvider() {
		super(0);
	}
}
