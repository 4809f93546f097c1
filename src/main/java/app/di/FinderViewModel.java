/*
 * Exposes the finder settings screen's state as several Boolean LiveData streams and handles its
 * switch and navigation actions. The constructor wires MediatorLiveData sources to the results of
 * injected use cases and then starts five of them, so each result flows through a static observer
 * that posts a value or stores a field. The permission result and the location-enabled result are
 * kept in two nullable fields and merged into enabledState only once both have arrived.
 * combinedState is recomputed whenever enabledState, deviceAdminState or toggleState changes, and
 * onCleared stops the five use cases started here.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;

import org.json.JSONObject;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FinderViewModel extends BaseViewModel {
    /**
     * The injected collaborators are held for the lifetime of the view model; only the five
     * observed ones are stopped in onCleared.
     */
    private final LocatePermissionUseCase locatePermissionUseCase;
    private final LocationEnabledUseCase locationEnabledUseCase;
    private final ActiveFinderUseCase activeFinderUseCase;
    private final DeviceAdminEnabledUseCase deviceAdminEnabledUseCase;
    private final ManualNavigationUseCase manualNavigationUseCase;
    private final FeedbackFinderAction feedbackFinderAction;
    private final UserProfileController userProfileController;
    private final ProvisioningStateReporter provisioningStateReporter;
    private final EventTracker eventTracker;
    private final XiaomiInstructionsUseCase xiaomiInstructionsUseCase;

    /**
     * Holds the main switch value, fed both by the active-finder result and by setFinderEnabled.
     */
    private final MediatorLiveData<Boolean> toggleState;
    /**
     * True only when the current profile's type is USER; it also sources finderEnabledResult
     * through an empty observer.
     */
    private final MediatorLiveData<Boolean> userTypeEnabled;
    /**
     * Target LiveData for the permission use case; it is filled only when loadFeatureStates or
     * setFinderEnabled runs.
     */
    private final MutableLiveData<Result<PermissionState>> featureStateResult;
    /**
     * Permission granted AND location enabled, posted only after both inputs are known.
     */
    private final MediatorLiveData<Boolean> enabledState;
    private final MediatorLiveData<Boolean> finderActiveState;
    private final MediatorLiveData<Boolean> deviceAdminState;
    /**
     * Toggle is on while permission, location or device admin is still missing, computed in
     * updateCombinedState.
     */
    private final MediatorLiveData<Boolean> combinedState;
    /**
     * Both fields stay null until their first success result, which keeps updateEnabledState from
     * posting a half-known value.
     */
    private Boolean permissionGranted;
    private Boolean finderActive;
    /**
     * Starts as NOT_AVAILABLE and is replaced whenever the feature UI state use case reports
     * success.
     */
    private AvailabilityState availabilityState;
    /**
     * Filled by the has-ever-been-turned-on use case and later set to Success(TRUE) by
     * setFinderEnabled.
     */
    private MutableLiveData<Result<Boolean>> finderEnabledResult;

    public FinderViewModel(
            LocatePermissionUseCase getFinderLocatePermissionUseCase,
            LocationEnabledUseCase observeFinderUseLocationEnabledUseCase,
            ActiveFinderUseCase observeFinderActiveUseCase,
            DeviceAdminEnabledUseCase observeIsDeviceAdminEnabledUseCase,
            ManualNavigationUseCase navigateManually,
            FeedbackFinderAction activateFinderUseCase,
            UserProfileController observeCurrentUserProfileUseCase,
            HasFinderEverBeenTurnedOnUseCase hasFinderEverBeenTurnedOnUseCase,
            ProvisioningStateReporter observeFinderFeatureUiStateUseCase,
            EventTracker tracking,
            XiaomiInstructionsUseCase showXiaomiFinderInstructionsIfNeededUseCase) {
        // Every dependency is checked up front, so a null argument throws here with its parameter
        // name instead of failing later inside a callback.
        Intrinsics.checkNotNullParameter(getFinderLocatePermissionUseCase, "getFinderLocatePermissionUseCase");
        Intrinsics.checkNotNullParameter(observeFinderUseLocationEnabledUseCase, "observeFinderUseLocationEnabledUseCase");
        Intrinsics.checkNotNullParameter(observeFinderActiveUseCase, "observeFinderActiveUseCase");
        Intrinsics.checkNotNullParameter(observeIsDeviceAdminEnabledUseCase, "observeIsDeviceAdminEnabledUseCase");
        Intrinsics.checkNotNullParameter(navigateManually, "navigateManually");
        Intrinsics.checkNotNullParameter(activateFinderUseCase, "activateFinderUseCase");
        Intrinsics.checkNotNullParameter(observeCurrentUserProfileUseCase, "observeCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(hasFinderEverBeenTurnedOnUseCase, "hasFinderEverBeenTurnedOnUseCase");
        Intrinsics.checkNotNullParameter(observeFinderFeatureUiStateUseCase, "observeFinderFeatureUiStateUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(showXiaomiFinderInstructionsIfNeededUseCase, "showXiaomiFinderInstructionsIfNeededUseCase");
        this.locatePermissionUseCase = getFinderLocatePermissionUseCase;
        this.locationEnabledUseCase = observeFinderUseLocationEnabledUseCase;
        this.activeFinderUseCase = observeFinderActiveUseCase;
        this.deviceAdminEnabledUseCase = observeIsDeviceAdminEnabledUseCase;
        this.manualNavigationUseCase = navigateManually;
        this.feedbackFinderAction = activateFinderUseCase;
        this.userProfileController = observeCurrentUserProfileUseCase;
        this.provisioningStateReporter = observeFinderFeatureUiStateUseCase;
        this.eventTracker = tracking;
        this.xiaomiInstructionsUseCase = showXiaomiFinderInstructionsIfNeededUseCase;

        toggleState = new MediatorLiveData<>();
        userTypeEnabled = new MediatorLiveData<>();
        featureStateResult = new MutableLiveData<>();
        enabledState = new MediatorLiveData<>();
        finderActiveState = new MediatorLiveData<>();
        deviceAdminState = new MediatorLiveData<>();
        combinedState = new MediatorLiveData<>();
        availabilityState = AvailabilityState.NOT_AVAILABLE;
        finderEnabledResult = new MutableLiveData<>();
        // The empty observer gives finderEnabledResult an active observer whenever userTypeEnabled
        // is observed, so its value keeps being updated and can be read in setFinderEnabled.
        userTypeEnabled.addSource(finderEnabledResult, ManagerChangeListener.INSTANCE);
        toggleState.addSource(observeFinderActiveUseCase.result, result -> observeToggleResult(this, result));
        // This source does not post to toggleState; it only updates availabilityState, and is
        // attached here so the result is observed while the toggle is.
        toggleState.addSource(observeFinderFeatureUiStateUseCase.result, result -> observeAvailability(this, (Result) result));
        userTypeEnabled.addSource(observeCurrentUserProfileUseCase.result, result -> observeProfileType(this, (Result) result));
        enabledState.addSource(featureStateResult, result -> observePermission(this, result));
        // The location-enabled result is routed to observeFinderActive, which stores it in the
        // finderActive field, not in finderActiveState.
        enabledState.addSource(observeFinderUseLocationEnabledUseCase.result, result -> observeFinderActive(this, result));
        // finderActiveState mirrors toggleState value for value.
        finderActiveState.addSource(toggleState, value -> updateFinderActiveState(this, value));
        deviceAdminState.addSource(observeIsDeviceAdminEnabledUseCase.result, result -> observeDeviceAdmin(this, result));
        // The result is written into finderEnabledResult, which setFinderEnabled later reads to
        // decide whether to open the permission dialog.
        hasFinderEverBeenTurnedOnUseCase.execute(Unit.INSTANCE, finderEnabledResult);
        // All three sources call the same recomputation, so a change in any input refreshes
        // combinedState.
        combinedState.addSource(enabledState, value -> updateUserType(this));
        combinedState.addSource(deviceAdminState, value -> refreshCombined(this));
        combinedState.addSource(toggleState, value -> refreshStatus(this));
        // The use cases are started only after every source is attached; MediatorLiveData sources
        // deliver only while the mediator itself has active observers.
        observeIsDeviceAdminEnabledUseCase.execute(Unit.INSTANCE);
        observeFinderActiveUseCase.execute(Unit.INSTANCE);
        observeFinderUseLocationEnabledUseCase.execute(Unit.INSTANCE);
        observeCurrentUserProfileUseCase.execute(Unit.INSTANCE);
        observeFinderFeatureUiStateUseCase.execute(Unit.INSTANCE);
    }

    public final MediatorLiveData<Boolean> getToggleState() {
        return this.toggleState;
    }

    public final MediatorLiveData<Boolean> getUserTypeEnabled() {
        return this.userTypeEnabled;
    }

    public final MediatorLiveData<Boolean> getEnabledState() {
        return this.enabledState;
    }

    public final MediatorLiveData<Boolean> getFinderActiveState() {
        return this.finderActiveState;
    }

    public final MediatorLiveData<Boolean> getDeviceAdminState() {
        return this.deviceAdminState;
    }

    public final MediatorLiveData<Boolean> getCombinedState() {
        return this.combinedState;
    }

    /**
     * On a successful active-finder result, the boolean is posted to toggleState; other outcomes
     * go to the logger and supplier passed to fold.
     */
    private static final void observeToggleResult(FinderViewModel finderViewModel, Result result) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultFold.fold(result, new Function1() {
            public final void onSuccess(final boolean z) {
                // postValue dispatches on the main thread later, so getValue right after this
                // still returns the previous toggle value.
                finderViewModel.getToggleState().postValue(Boolean.valueOf(z));
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
        }, ErrorLogger.INSTANCE, ResultSupplierA.INSTANCE);
    }

    /**
     * Stores a successful feature UI state without posting anything, so observers of toggleState
     * are not notified by this result.
     */
    private static final void observeAvailability(FinderViewModel finderViewModel, Result result) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        Intrinsics.checkNotNullParameter(result, "");
        ResultFold.fold(result, new Function1() {
            public final void onSuccess(final AvailabilityState availabilityState) {
                Intrinsics.checkNotNullParameter(availabilityState, "featureState");
                finderViewModel.setAvailabilityState(availabilityState);
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess((AvailabilityState) p1);
                return Unit.INSTANCE;
            }
        }, ErrorLogger.INSTANCE, UnitGetter.INSTANCE);
    }

    /**
     * Maps the profile to a Boolean: a profile whose type is USER posts true, any other type posts
     * false.
     */
    private static final void observeProfileType(FinderViewModel finderViewModel, Result result) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultFold.fold(result, new Function1() {
            public final void onSuccess(UserProfile userProfile) {
                Intrinsics.checkNotNullParameter(userProfile, "");
                finderViewModel.getUserTypeEnabled().postValue(Boolean.valueOf(userProfile.type == UserType.USER));
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess((UserProfile) p1);
                return Unit.INSTANCE;
            }
        }, ExceptionLogger.INSTANCE, ResultSupplierC.INSTANCE);
    }

    /**
     * Records whether the permission status equals GRANTED, then tries to refresh enabledState.
     */
    private static final void observePermission(FinderViewModel finderViewModel, Result result) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultFold.fold(result, new Function1() {
            public final void onSuccess(final PermissionState featureState) {
                Intrinsics.checkNotNullParameter(featureState, "");
                // Any status other than GRANTED counts as false, for example a denied status gives
                // permissionGranted = false and enabledState false once location is known.
                finderViewModel.permissionGranted = Boolean.valueOf(featureState.status == PermissionStatus.GRANTED);
                finderViewModel.updateEnabledState();
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess((PermissionState) p1);
                return Unit.INSTANCE;
            }
        }, ErrorLogger.INSTANCE, ResultSupplierD.INSTANCE);
    }

    /**
     * Unboxing the Boolean means a null success value would throw here.
     */
    private static final void observeFinderActive(FinderViewModel finderViewModel, Result result) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultFold.fold(result, new Function1() {
            public final void onSuccess(final boolean z) {
                finderViewModel.finderActive = Boolean.valueOf(z);
                finderViewModel.updateEnabledState();
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
        }, ErrorLogger.INSTANCE, UnitGetter.INSTANCE);
    }

    /**
     * The value is posted as is, including null.
     */
    private static final void updateFinderActiveState(FinderViewModel finderViewModel, Boolean bool) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        finderViewModel.finderActiveState.postValue(bool);
    }

    /**
     * A successful device-admin result is posted directly to deviceAdminState, which in turn
     * triggers refreshCombined.
     */
    private static final void observeDeviceAdmin(FinderViewModel finderViewModel, Result result) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultFold.fold(result, new Function1() {
            public final void onSuccess(final boolean z) {
                finderViewModel.getDeviceAdminState().postValue(Boolean.valueOf(z));
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
        }, ErrorLogger.INSTANCE, DefaultUnitSupplier.instance);
    }

    /**
     * The three refresh methods differ only in which source calls them; each ignores the new value
     * and recomputes from the current LiveData values.
     */
    private static final void updateUserType(FinderViewModel finderViewModel) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        finderViewModel.updateCombinedState();
    }

    private static final void refreshCombined(FinderViewModel finderViewModel) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        finderViewModel.updateCombinedState();
    }

    private static final void refreshStatus(FinderViewModel finderViewModel) {
        Intrinsics.checkNotNullParameter(finderViewModel, "");
        finderViewModel.updateCombinedState();
    }

    /**
     * Combines the two stored inputs with a logical AND: permission granted and location true
     * gives true; either false gives false.
     */
    private final void updateEnabledState() {
        Boolean bool = this.permissionGranted;
        Boolean bool2 = this.finderActive;
        // Until both results have arrived nothing is posted, so enabledState keeps its previous
        // value or stays unset.
        if (bool == null || bool2 == null) {
            return;
        }
        this.enabledState.postValue(Boolean.valueOf(bool.booleanValue() && bool2.booleanValue()));
    }

    // True unless both the enabled state and the device admin state are on.
    private final boolean needsUpdate() {
        // An unset enabledState is treated as false, which makes the method return true.
        Object obj = this.enabledState.getValue();
        boolean z = true;
        if ((obj == null ? null : 1) == null) {
            obj = null;
        }
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        boolean booleanValue = bool.booleanValue();
        // An unset deviceAdminState is also treated as false, for example enabled true and admin
        // unset gives true.
        Object obj2 = this.deviceAdminState.getValue();
        Boolean bool2 = (Boolean) obj2;
        if (bool2 == null) {
            bool2 = Boolean.FALSE;
        }
        boolean booleanValue2 = bool2.booleanValue();
        if (booleanValue && booleanValue2) {
            z = false;
        }
        return z;
    }

    /**
     * Reads the toggle through getValue, so a value only posted and not yet dispatched is not seen
     * here.
     */
    private final void updateCombinedState() {
        Object obj = this.toggleState.getValue();
        if ((obj == null ? null : 1) == null) {
            obj = null;
        }
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        // Example: toggle true, enabled true, admin false gives needsUpdate true and posts true;
        // toggle false always posts false.
        this.combinedState.postValue(Boolean.valueOf(bool.booleanValue() && needsUpdate()));
    }

    /**
     * Results land in featureStateResult, which feeds observePermission and then enabledState.
     */
    public final void loadFeatureStates() {
        this.locatePermissionUseCase.execute(Unit.INSTANCE, this.featureStateResult);
    }

    public final void showXiaomiInstructions() {
        this.xiaomiInstructionsUseCase.execute(Unit.INSTANCE);
    }

    /**
     * Handles the main switch: posts the toggle, refreshes permissions, may open the permission
     * dialog, forwards the value and logs an event, in that order.
     */
    public final void setFinderEnabled(boolean z) {
        this.toggleState.postValue(Boolean.valueOf(z));
        // The permission request is repeated on every toggle so enabledState is refreshed after
        // the user changes the switch.
        loadFeatureStates();
        // The flag starts true and is passed to the handler, which can change it before the check
        // below reads it.
        Ref.BooleanRef checkSetupFlag = new Ref.BooleanRef();
        checkSetupFlag.element = true;
        Object obj = this.finderEnabledResult.getValue();
        Result result = (Result) obj;
        // If finderEnabledResult has no value yet, the handler is skipped and the flag stays true.
        if (result != null) {
            ResultFold.fold(result, new FinderEnabledResultHandler(checkSetupFlag),
                    ErrorLogger.INSTANCE, UnitGetter.INSTANCE);
        }
        // needsUpdate uses the enabledState and deviceAdminState values current at this moment,
        // not the toggle just posted; the dialog opens only when turning the switch on.
        if (checkSetupFlag.element && needsUpdate() && z) {
            openPermissionDialog();
            // Marks the finder as turned on in finderEnabledResult, so the next call reads this
            // success value.
            this.finderEnabledResult.postValue(new Result.Success(Boolean.TRUE));
        }
        // The action receives the new switch value whether or not the dialog was shown.
        this.feedbackFinderAction.execute(Boolean.valueOf(z));
        // The payload carries the new switch value under the key finder_enabled and is sent with
        // the toggle event.
        JSONObject object = this.eventTracker.buildPayload("finder_enabled", Boolean.valueOf(z));
        this.eventTracker.trackEvent("settings_finder_view", "finder_main_switch_toggled_action", object, null, false);
    }

    /**
     * Requests navigation to the permission dialog screen with no extra argument.
     */
    private final void openPermissionDialog() {
        this.manualNavigationUseCase.execute(new NavigationParams(ScreenId.FINDER_PERMISSION_DIALOG, null));
    }

    /**
     * Opens the same dialog as setFinderEnabled, then records a separate allow-permissions event.
     */
    public final void onAllowPermissions() {
        openPermissionDialog();
        this.eventTracker.trackEvent("settings_finder_view", "finder_allow_permissions_action", null, null, false);
    }

    public final void openSubscription() {
        this.manualNavigationUseCase.execute(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW, null));
    }

    /**
     * Stops exactly the five use cases started with execute at the end of the constructor, after
     * the base class has cleared its own state.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        this.deviceAdminEnabledUseCase.onCleared();
        this.activeFinderUseCase.onCleared();
        this.locationEnabledUseCase.onCleared();
        this.userProfileController.onCleared();
        this.provisioningStateReporter.onCleared();
    }

    // ManagerChangeListener's body: an empty observer that keeps finderEnabledResult observed.
    static void onObservedChange() {
    }

    public final AvailabilityState getAvailabilityState() {
        return this.availabilityState;
    }

    /**
     * Kotlin's null check throws if a null state is passed, so availabilityState never becomes
     * null after construction.
     */
    public final void setAvailabilityState(AvailabilityState availabilityState) {
        Intrinsics.checkNotNullExpressionValue(availabilityState, "<set-?>");
        this.availabilityState = availabilityState;
    }
}
