/*
 * Decides, on each new user profile, whether the repository's current status still fits it. A
 * status is replaced when it has neither a last name nor a first name, or when its user type
 * differs from the profile's. The replacement CurrentUser carries only the profile's name and
 * type, and the group use case is then asked to refresh.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupUpdateHandler extends Lambda implements Function1 {
    private GroupStatusRepository repository;
    private SubscriptionStatusViewModel getGroupUseCase;
    
    GroupUpdateHandler(GroupStatusRepository repository, SubscriptionStatusViewModel getGroupUseCase) {
        super(1);
        this.repository = repository;
        this.getGroupUseCase = getGroupUseCase;
    }

    @Override
	public final Object invoke(Object obj) {
        UserType userType;
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.checkNotNullParameter(userProfile, "it");
        CurrentUser groupStatus = (CurrentUser) GroupStatusRepository.getGroupStatus(this.repository).getValue();
        boolean idsMissing = false;
        // idsMissing is true only when both names are absent, and a null status counts as both
        // missing. Example: lastName null with firstName set leaves idsMissing false.
        if (groupStatus == null || groupStatus.lastName == null) {
            CurrentUser groupStatus2 = (CurrentUser) GroupStatusRepository.getGroupStatus(this.repository).getValue();
            if (groupStatus2 == null || groupStatus2.firstName == null) {
                idsMissing = true;
            }
        }
        CurrentUser groupStatus3 = (CurrentUser) GroupStatusRepository.getGroupStatus(this.repository).getValue();
        // A null status gives a null type, which differs from any non-null profile type and so
        // forces a replacement.
        if (groupStatus3 != null) {
            userType = groupStatus3.type;
        } else {
            userType = null;
        }
        // a status with an id and the same user type is kept as it is
        if (idsMissing || userType != userProfile.type) {
            MediatorLiveData data = GroupStatusRepository.getGroupStatus(this.repository);
            String str = userProfile.name;
            UserType userType2 = userProfile.type;
            // Only the name and type come from the profile; the other four fields are null.
            CurrentUser groupStatus4 = new CurrentUser(str, null, null, userType2, null, null);
            data.setValue(groupStatus4);
            this.getGroupUseCase.refresh(false, false);
        }
        return Unit.INSTANCE;
    }
}
