/*
 * Serves as the success branch of the profile fold: it takes a non-null UserProfile and returns
 * its type field for the CHILD_USER comparison.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ResultSelector extends Lambda implements Function1 {
    public static final ResultSelector INSTANCE = new ResultSelector();

    @Override
    public final Object invoke(Object value) {
        UserProfile userProfile = (UserProfile) value;
        Intrinsics.checkNotNullParameter(userProfile, "");
        return userProfile.type;
    }

    ResultSelector() {
        super(1);
    }
}
