/*
 * Builds a UserProfile from AppSettings, tagged CHILD_USER when isChildUser is true and USER
 * otherwise, along with the stored user id.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UserTypeProvider extends TaskUseCase {
    private final AppSettings appSettings;

    @Override
    public final Object execute(Object parameters) {
        // The argument must be a non-null Unit; the check runs before any setting is read.
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        return new UserProfile(this.appSettings.isChildUser() ? UserType.CHILD_USER : UserType.USER, this.appSettings.getUserId());
    }

    public UserTypeProvider(AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }
}
