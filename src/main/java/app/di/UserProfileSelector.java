/*
 * Success branch for the profile fold in checkUserType: it rejects a null profile and returns its
 * type field, which is then compared with UserType.USER to decide whether notifications are shown.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserProfileSelector extends Lambda<UserType> implements Function1<UserProfile, UserType> {
        public static final UserProfileSelector INSTANCE = new UserProfileSelector();

        @Override
        public final UserType invoke(UserProfile userProfile) {
            Intrinsics.checkNotNullParameter(userProfile, "userProfile");
            return userProfile.type;
        }

        UserProfileSelector() {
            super(1);
        }
    }
