/*
 * Error branch for the profile fold in checkUserType: it rejects a null exception, then returns
 * null instead of a UserType, which makes the user check fail.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NullOnErrorHandler extends Lambda<UserType> implements Function1<Exception, UserType> {
        public static final NullOnErrorHandler INSTANCE = new NullOnErrorHandler();

        @Override
        public final UserType invoke(Exception e) {
            Intrinsics.checkNotNullParameter(e, "");
            return null;
        }

        NullOnErrorHandler() {
            super(1);
        }
    }
