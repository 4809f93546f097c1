/*
 * Maps a UserProfile to true only when its userType is CHILD_USER; VpnTimestampReporter passes it
 * to ResultFold.fold as the profile mapping.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChildUserCheck extends Lambda<Boolean> implements Function1<UserProfile, Boolean> {
    public static final ChildUserCheck INSTANCE = new ChildUserCheck();

    ChildUserCheck() {
        super(1);
    }

    @Override // app.di.Function1
    public final Boolean invoke(UserProfile userProfile) {
        UserProfile it = userProfile;
        // A null profile is rejected here, before userType is read.
        Intrinsics.checkNotNullParameter(it, "");
        return Boolean.valueOf(it.userType == UserType.CHILD_USER);
    }
}
