/*
 * Tests whether a Result is a Success holding a UserProfile whose type is UserType.USER, and any
 * other Result, null included, yields false.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserResultPredicate extends Lambda implements Function1 {
    public static final UserResultPredicate INSTANCE = new UserResultPredicate();

    @Override
    public final Object invoke(Object arg) {
        Result result = (Result) arg;
        if (result instanceof Result.Success) {
            // Throws ClassCastException if the Success data is not a UserProfile.
            return ((UserProfile) ((Result.Success) result).data).type == UserType.USER;
        }
        return false;
    }

    UserResultPredicate() {
        super(1);
    }
}
