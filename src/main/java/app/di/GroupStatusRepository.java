/*
 * Merges two use case streams into one CurrentUser LiveData and also exposes the latest user
 * profile. GroupStatusSink writes group results straight into the mediator. Profile results go to
 * GroupUpdateHandler, which may replace that status with one built from the profile and ask the
 * third use case to refresh. The constructor starts both use cases, refresh starts them again and
 * clear releases them.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GroupStatusRepository implements GroupStatusSource {
    private final LiveData<CurrentUser> statusLiveData;
    private final LiveData<UserProfile> userProfile;
    private final FreaGroupViewModel groupForCurrentUser;
    private final MediatorLiveData<CurrentUser> groupStatus;
    private final UserProfileController userProfileController;

    public GroupStatusRepository(FreaGroupViewModel observeGroupForCurrentUserUseCase, UserProfileController observeCurrentUserProfileUseCase, SubscriptionStatusViewModel getGroupUseCase) {
        Intrinsics.checkNotNullParameter(observeGroupForCurrentUserUseCase, "observeGroupForCurrentUserUseCase");
        Intrinsics.checkNotNullParameter(observeCurrentUserProfileUseCase, "observeCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(getGroupUseCase, "getGroupUseCase");
        this.groupForCurrentUser = observeGroupForCurrentUserUseCase;
        this.userProfileController = observeCurrentUserProfileUseCase;
        // groupStatus and statusLiveData are the same object: the mutable one for the handlers,
        // the read-only view for callers. Its sources fire only while the mediator has an active
        // observer.
        MediatorLiveData<CurrentUser> mediatorLiveData = new MediatorLiveData<>();
        this.groupStatus = mediatorLiveData;
        this.statusLiveData = mediatorLiveData;
        mediatorLiveData.addSource(observeGroupForCurrentUserUseCase.result, result -> {
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new GroupStatusSink(this), ErrorLogger.INSTANCE, NoOpAction.INSTANCE);
        });
        mediatorLiveData.addSource(observeCurrentUserProfileUseCase.result, result -> {
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new GroupUpdateHandler(this, getGroupUseCase), ErrorHandler.INSTANCE, DefaultAction.INSTANCE);
        });
        // The profile alone, as the profile use case last delivered it.
        MediatorLiveData<UserProfile> profileLiveData = new MediatorLiveData<>();
        // This mediator adds the same profile source on its own. Any result other than Success
        // leaves the last profile in place.
        profileLiveData.addSource(observeCurrentUserProfileUseCase.result, result -> {
            if (result instanceof Result.Success) {
                profileLiveData.setValue((UserProfile) ((Result.Success) result).data);
            }
        });
        this.userProfile = profileLiveData;
        // Both use cases start only after every source is attached; refresh repeats these two
        // calls in the same order.
        observeGroupForCurrentUserUseCase.execute(Unit.INSTANCE);
        observeCurrentUserProfileUseCase.execute(Unit.INSTANCE);
    }

    /**
     * Static accessor that GroupStatusSink and GroupUpdateHandler use to write into the mediator.
     */
    public static final MediatorLiveData getGroupStatus(GroupStatusRepository repository) {
        return repository.groupStatus;
    }

    @Override
    public final LiveData<CurrentUser> observeStatus() {
        return this.statusLiveData;
    }

    @Override
    public final void refresh() {
        this.groupForCurrentUser.execute(Unit.INSTANCE);
        this.userProfileController.execute(Unit.INSTANCE);
    }

    @Override
    public final LiveData<UserProfile> getUserProfile() {
        return this.userProfile;
    }

    @Override
    public final void clear() {
        // Lets go of both use cases this repository subscribed to.
        this.groupForCurrentUser.onCleared();
        this.userProfileController.onCleared();
    }
}
