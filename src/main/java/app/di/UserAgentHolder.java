/*
 * Wraps a required UserAgentBuilder in a public final field; the constructor rejects null.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public class UserAgentHolder {
    public final UserAgentBuilder userAgentBuilder;

    public UserAgentHolder(UserAgentBuilder userAgentUtil) {
        Intrinsics.checkNotNullParameter(userAgentUtil, "userAgentUtil");
        this.userAgentBuilder = userAgentUtil;
    }
}
