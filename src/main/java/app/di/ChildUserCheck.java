/*
 * Maps a UserProfile to true only when its type is UserType.CHILD_USER, and rejects null.
 * MiuiDeviceCompliance applies it to the current-user result to get the child-user condition.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ChildUserCheck extends Lambda implements Function1 {
    public static final ChildUserCheck INSTANCE = new ChildUserCheck();

    ChildUserCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.checkNotNullParameter(userProfile, "");
        return Boolean.valueOf(userProfile.type == UserType.CHILD_USER);
    }
}
