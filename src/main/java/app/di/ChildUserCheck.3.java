/*
 * Predicate for the success branch of ChildUserResultMapper's fold: it takes a non-null
 * UserProfile and returns a boxed Boolean that is true only when the profile's type is CHILD_USER.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChildUserCheck extends Lambda implements Function1 {

	public static final ChildUserCheck INSTANCE = new ChildUserCheck();

	@Override
	public Object invoke(Object p1) {
		UserProfile it = (UserProfile) p1;
		Intrinsics.checkNotNullParameter(it, "it");
		return Boolean.valueOf(it.type == UserType.CHILD_USER);
	}

	ChildUserCheck() {
		super(1);
	}
}
