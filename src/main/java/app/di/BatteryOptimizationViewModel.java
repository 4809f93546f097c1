/*
 * Builds the single battery-optimization permission row and publishes it through the inherited
 * permissions source. The constructor watches the request-enabled flag. A result there leads to
 * checkPermissionAskedInActivation, and when both flags are true, subscribe attaches the
 * restriction state and the user profile and starts both queries. Restriction results pass through
 * updatePermissions, which publishes a completed row, an actionable row with settings and skip
 * callbacks, or an empty list. The skipped and userType fields are shared state: logSkipAction
 * reads userType for tracking and sets skipped, and after that every update publishes an empty
 * list.
 */
package app.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BatteryOptimizationViewModel extends PermissionsViewModel {
    private final BatteryOptimizationChecker backgroundRestrictionUseCase;
    private final BuildConfigValidator isIgnoreBatteryOptimizationPermissionAskedInActivationUseCase;
    private final ToggleCommand launchBatterySystemSettingsUseCase;
    private final UserProfileController observeCurrentUserProfileUseCase;
    private boolean skipped;
    private final EventTracker tracking;
    private UserType userType;
    /**
     * Filled by backgroundRestrictionUseCase in subscribe and loadPermissions, and read through
     * backgroundRestrictionObserver once subscribe adds it as a source.
     */
    private final MutableLiveData<Result<BackgroundRestrictionState>> backgroundRestrictionState = new MutableLiveData<>();
    /**
     * Observers are kept in fields so the same instances are used when added as sources, and so
     * the profile one can be removed in onCleared.
     */
    private final Observer<Result<BackgroundRestrictionState>> backgroundRestrictionObserver = (result) -> {
        onBackgroundRestrictionResult(BatteryOptimizationViewModel.this, result);
    };
    private final Observer<Result<UserProfile>> userProfileObserver = (result) -> {
        onUserProfileResult(BatteryOptimizationViewModel.this, result);
    };

    public BatteryOptimizationViewModel(
        EventTracker tracking,
        ToggleCommand launchBatterySystemSettingsUseCase,
        BatteryOptimizationChecker backgroundRestrictionUseCase,
        UserProfileController observeCurrentUserProfileUseCase,
        IgnoreBatteryOptimizationsRequestUseCase isIgnoreBatteryOptimizationsRequestEnabledUseCase,
        BuildConfigValidator isIgnoreBatteryOptimizationPermissionAskedInActivationUseCase
    ) {
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(launchBatterySystemSettingsUseCase, "launchBatterySystemSettingsUseCase");
        Intrinsics.checkNotNullParameter(backgroundRestrictionUseCase, "backgroundRestrictionUseCase");
        Intrinsics.checkNotNullParameter(observeCurrentUserProfileUseCase, "observeCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(isIgnoreBatteryOptimizationsRequestEnabledUseCase, "isIgnoreBatteryOptimizationsRequestEnabledUseCase");
        Intrinsics.checkNotNullParameter(isIgnoreBatteryOptimizationPermissionAskedInActivationUseCase, "isIgnoreBatteryOptimizationPermissionAskedInActivationUseCase");

        this.tracking = tracking;
        this.launchBatterySystemSettingsUseCase = launchBatterySystemSettingsUseCase;
        this.backgroundRestrictionUseCase = backgroundRestrictionUseCase;
        this.observeCurrentUserProfileUseCase = observeCurrentUserProfileUseCase;
        this.isIgnoreBatteryOptimizationPermissionAskedInActivationUseCase = isIgnoreBatteryOptimizationPermissionAskedInActivationUseCase;
        // Stays UNKNOWN until a profile result arrives, so a skip logged before then reports the
        // user_type as unknown.
        this.userType = UserType.UNKNOWN;

        // Only go on when the battery optimization request is enabled
        this.permissions.addSource(
            isIgnoreBatteryOptimizationsRequestEnabledUseCase.executeAsLiveData(Unit.INSTANCE),
            (result) -> {
                Intrinsics.checkNotNullParameter(BatteryOptimizationViewModel.this, "");
                // Null emissions are ignored. A Boolean success goes to
                // BackgroundRestrictionCallback and an exception goes to ExceptionLogAction.
                if (result != null) {
                    ResultFold.fold(
                        result,
                        new BackgroundRestrictionCallback(BatteryOptimizationViewModel.this),
                        ExceptionLogAction.INSTANCE,
                        ReturnUnitAction.viewModel
                    );
                }
            }
        );
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The profile LiveData is held by the use case, not by this view model, so the observer
        // that subscribe attached is detached here explicitly.
        this.observeCurrentUserProfileUseCase.result.removeObserver(this.userProfileObserver);
    }

    /**
     * Order matters: both sources are attached before either use case runs, so their first
     * emissions reach the observers.
     */
    public static final void subscribe(BatteryOptimizationViewModel viewModel) {
        viewModel.permissions.addSource(viewModel.backgroundRestrictionState, viewModel.backgroundRestrictionObserver);
        viewModel.permissions.addSource(viewModel.observeCurrentUserProfileUseCase.result, viewModel.userProfileObserver);
        viewModel.observeCurrentUserProfileUseCase.execute(Unit.INSTANCE);
        viewModel.backgroundRestrictionUseCase.execute(Unit.INSTANCE, viewModel.backgroundRestrictionState);
    }

    /**
     * Chained from BackgroundRestrictionCallback with the request-enabled value.
     * ProfileRefreshCallback combines that value with the asked-in-activation flag, subscribes
     * only when both are true, and otherwise publishes an empty list.
     */
    public static final void checkPermissionAskedInActivation(BatteryOptimizationViewModel viewModel, boolean requestEnabled) {
        viewModel.permissions.addSource(
            viewModel.isIgnoreBatteryOptimizationPermissionAskedInActivationUseCase.executeAsLiveData(Unit.INSTANCE),
            (result) -> {
                Intrinsics.checkNotNullParameter(viewModel, "");
                if (result != null) {
                    ResultFold.fold(
                        result,
                        new ProfileRefreshCallback(requestEnabled, viewModel),
                        ErrorLogHandler.INSTANCE,
                        EmptyAction.INSTANCE
                    );
                }
            }
        );
    }

    public static final void clearPermissions(BatteryOptimizationViewModel viewModel) {
        viewModel.permissions.setValue(CollectionsKt.emptyList());
    }

    /**
     * Re-runs only the restriction query into the existing state LiveData, so results flow through
     * the observer attached in subscribe. The profile is not reloaded.
     */
    @Override
    public final void loadPermissions() {
        this.backgroundRestrictionUseCase.execute(Unit.INSTANCE, this.backgroundRestrictionState);
    }

    /**
     * Example: with skipped false and unrestricted true, the list holds one COMPLETED row with no
     * callbacks. With unrestricted false, it holds one OPEN_IGNORE_BATTERY_OPTIMIZATIONS row whose
     * action opens settings and whose skip callback hides it.
     */
    public static final void updatePermissions(BatteryOptimizationViewModel viewModel, boolean unrestricted) {
        List permissionItems;
        // Once the user skipped the permission it is not shown again
        if (viewModel.skipped) {
            // The skip is checked before the restriction value, so it wins even when the app is
            // already unrestricted.
            viewModel.permissions.setValue(CollectionsKt.emptyList());
            return;
        }

        if (unrestricted) {
            permissionItems = Collections.singletonList(
                new PermissionItem(
                    PermissionType.IGNORE_BATTERY_OPTIMIZATIONS,
                    PermissionButtonAction.COMPLETED,
                    null,
                    null,
                    null
                )
            );
        } else if (unrestricted) {
            throw new NoWhenBranchMatchedException();
        } else {
            permissionItems = Collections.singletonList(
                new PermissionItem(
                    PermissionType.IGNORE_BATTERY_OPTIMIZATIONS,
                    PermissionButtonAction.OPEN_IGNORE_BATTERY_OPTIMIZATIONS,
                    new OpenSettingsAction(viewModel),
                    new ActionCallback(viewModel),
                    null
                )
            );
        }

        Intrinsics.checkNotNullExpressionValue(permissionItems, "singletonList(element)");
        // Each result replaces the whole list rather than merging with earlier rows.
        viewModel.permissions.setValue(permissionItems);
    }

    /**
     * Invoked from OpenSettingsAction. The TRUE argument is handed to the toggle command
     * unchanged.
     */
    public static final void launchBatterySystemSettings(BatteryOptimizationViewModel viewModel) {
        viewModel.launchBatterySystemSettingsUseCase.execute(Boolean.TRUE);
    }

    public static final void logSkipAction(BatteryOptimizationViewModel viewModel) {
        // Locale.ROOT keeps the lowercase name independent of the device locale, for example
        // UNKNOWN becomes unknown.
        String userTypeName = viewModel.userType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(userTypeName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        JSONObject json = viewModel.tracking.buildPayload(
            "user_type",
            userTypeName
        );
        viewModel.tracking.trackEvent(
            "permissions_view",
            "ignore_battery_optimizations_permission_skip_action",
            json,
            null,
            false
        );
        // Set after the event is sent and before the empty list is published, so any later
        // restriction result also yields an empty list.
        viewModel.skipped = true;
        viewModel.permissions.setValue(CollectionsKt.emptyList());
    }

    /**
     * Called from PermissionsCallback with each profile's type. Only logSkipAction reads the
     * stored value.
     */
    public static final void setUserType(BatteryOptimizationViewModel viewModel, UserType userType) {
        viewModel.userType = userType;
    }

    /**
     * A restriction state goes to UserStateCallback, which feeds its ignoring flag into
     * updatePermissions.
     */
    private static void onBackgroundRestrictionResult(BatteryOptimizationViewModel viewModel, Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        ResultFold.fold(
            result,
            new UserStateCallback(viewModel),
            BackgroundRestrictionErrorLogger.INSTANCE,
            NoOpAction.INSTANCE
        );
    }

    /**
     * A successful profile only updates userType through PermissionsCallback. The permission list
     * is not republished here.
     */
    private static void onUserProfileResult(BatteryOptimizationViewModel viewModel, Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        ResultFold.fold(
            result,
            new PermissionsCallback(viewModel),
            ProfileErrorLogger.INSTANCE,
            ReturnUnitAction2.INSTANCE
        );
    }
}
