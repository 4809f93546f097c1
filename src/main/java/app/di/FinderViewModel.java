package app.di;

import androidx.lifecycle.LiveData;

import org.json.JSONObject;

public final class FinderViewModel extends BaseViewModel {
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

    private final MutableLiveData2<Boolean> toggleState;
    private final MutableLiveData2<Boolean> userTypeEnabled;
    private final ResultLiveData<Result<FeatureState>> featureStateResult;
    private final MutableLiveData2<Boolean> enabledState;
    private final MutableLiveData2<Boolean> finderActiveState;
    private final MutableLiveData2<Boolean> deviceAdminState;
    private final MutableLiveData2<Boolean> combinedState;
    private Boolean permissionGranted;
    private Boolean finderActive;
    private AvailabilityState availabilityState;
    private ResultLiveData<Result<Boolean>> finderEnabledResult;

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
        NullChecks.checkParameter(getFinderLocatePermissionUseCase, "getFinderLocatePermissionUseCase");
        NullChecks.checkParameter(observeFinderUseLocationEnabledUseCase, "observeFinderUseLocationEnabledUseCase");
        NullChecks.checkParameter(observeFinderActiveUseCase, "observeFinderActiveUseCase");
        NullChecks.checkParameter(observeIsDeviceAdminEnabledUseCase, "observeIsDeviceAdminEnabledUseCase");
        NullChecks.checkParameter(navigateManually, "navigateManually");
        NullChecks.checkParameter(activateFinderUseCase, "activateFinderUseCase");
        NullChecks.checkParameter(observeCurrentUserProfileUseCase, "observeCurrentUserProfileUseCase");
        NullChecks.checkParameter(hasFinderEverBeenTurnedOnUseCase, "hasFinderEverBeenTurnedOnUseCase");
        NullChecks.checkParameter(observeFinderFeatureUiStateUseCase, "observeFinderFeatureUiStateUseCase");
        NullChecks.checkParameter(tracking, "tracking");
        NullChecks.checkParameter(showXiaomiFinderInstructionsIfNeededUseCase, "showXiaomiFinderInstructionsIfNeededUseCase");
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

        toggleState = new MutableLiveData2<>();
        userTypeEnabled = new MutableLiveData2<>();
        featureStateResult = new ResultLiveData<>();
        enabledState = new MutableLiveData2<>();
        finderActiveState = new MutableLiveData2<>();
        deviceAdminState = new MutableLiveData2<>();
        combinedState = new MutableLiveData2<>();
        availabilityState = AvailabilityState.NOT_AVAILABLE;
        finderEnabledResult = new ResultLiveData<>();
        userTypeEnabled.addSource(finderEnabledResult, ManagerChangeListener.INSTANCE);
        toggleState.addSource(observeFinderActiveUseCase.results, result -> observeToggleResult(this, result));
        toggleState.addSource(observeFinderFeatureUiStateUseCase.results, result -> observeAvailability(this, result));
        userTypeEnabled.addSource(observeCurrentUserProfileUseCase.results, result -> observeProfileType(this, result));
        enabledState.addSource(featureStateResult, result -> observePermission(this, result));
        enabledState.addSource(observeFinderUseLocationEnabledUseCase.results, result -> observeFinderActive(this, result));
        finderActiveState.addSource(toggleState, value -> updateFinderActiveState(this, value));
        deviceAdminState.addSource(observeIsDeviceAdminEnabledUseCase.results, result -> observeDeviceAdmin(this, result));
        hasFinderEverBeenTurnedOnUseCase.execute(Empty.INSTANCE, finderEnabledResult);
        combinedState.addSource(enabledState, value -> updateUserType(this));
        combinedState.addSource(deviceAdminState, value -> refreshCombined(this));
        combinedState.addSource(toggleState, value -> refreshStatus(this));
        observeIsDeviceAdminEnabledUseCase.observe(Empty.INSTANCE);
        observeFinderActiveUseCase.observe(Empty.INSTANCE);
        observeFinderUseLocationEnabledUseCase.observe(Empty.INSTANCE);
        observeCurrentUserProfileUseCase.observe(Empty.INSTANCE);
        observeFinderFeatureUiStateUseCase.observe(Empty.INSTANCE);
    }

    public final MutableLiveData2<Boolean> getToggleState() {
        return this.toggleState;
    }

    public final MutableLiveData2<Boolean> getUserTypeEnabled() {
        return this.userTypeEnabled;
    }

    public final MutableLiveData2<Boolean> getEnabledState() {
        return this.enabledState;
    }

    public final MutableLiveData2<Boolean> getFinderActiveState() {
        return this.finderActiveState;
    }

    public final MutableLiveData2<Boolean> getDeviceAdminState() {
        return this.deviceAdminState;
    }

    public final MutableLiveData2<Boolean> getCombinedState() {
        return this.combinedState;
    }

    private static final void observeToggleResult(FinderViewModel finderViewModel, Result result) {
        NullChecks.checkParameter(finderViewModel, "");
        NullChecks.checkValue(result, "result");
        ResultHandler.handle(result, new Callback() {
            public final void onSuccess(final boolean z) {
                finderViewModel.getToggleState().INotificationSideChannel(Boolean.valueOf(z));
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess(((Boolean) p1).booleanValue());
                return Empty.INSTANCE;
            }
        }, ToggleState.INSTANCE, ResultSupplierA.INSTANCE);
    }

    private static final void observeAvailability(FinderViewModel finderViewModel, Result result) {
        NullChecks.checkParameter(finderViewModel, "");
        NullChecks.checkValue(result, "");
        ResultHandler.handle(result, new Callback() {
            public final void onSuccess(final AvailabilityState availabilityState) {
                NullChecks.checkParameter(availabilityState, "featureState");
                finderViewModel.setAvailabilityState(availabilityState);
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess((AvailabilityState) p1);
                return Empty.INSTANCE;
            }
        }, AvailabilityErrorHandler.INSTANCE, AvailabilityLoadingHandler.INSTANCE);
    }

    private static final void observeProfileType(FinderViewModel finderViewModel, Result result) {
        NullChecks.checkParameter(finderViewModel, "");
        NullChecks.checkValue(result, "result");
        ResultHandler.handle(result, new Callback() {
            public final void onSuccess(UserProfile userProfile) {
                NullChecks.checkParameter(userProfile, "");
                finderViewModel.getUserTypeEnabled().INotificationSideChannel(Boolean.valueOf(userProfile.userType == UserType.USER));
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess((UserProfile) p1);
                return Empty.INSTANCE;
            }
        }, ExceptionLogger.INSTANCE, ResultSupplierC.INSTANCE);
    }

    private static final void observePermission(FinderViewModel finderViewModel, Result result) {
        NullChecks.checkParameter(finderViewModel, "");
        NullChecks.checkValue(result, "result");
        ResultHandler.handle(result, new Callback() {
            public final void onSuccess(final FeatureState featureState) {
                NullChecks.checkParameter(featureState, "");
                finderViewModel.permissionGranted = Boolean.valueOf(featureState.permissionStatus == PermissionStatus.GRANTED);
                finderViewModel.updateEnabledState();
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess((FeatureState) p1);
                return Empty.INSTANCE;
            }
        }, PermissionErrorHandler.INSTANCE, ResultSupplierD.INSTANCE);
    }

    private static final void observeFinderActive(FinderViewModel finderViewModel, Result result) {
        NullChecks.checkParameter(finderViewModel, "");
        NullChecks.checkValue(result, "result");
        ResultHandler.handle(result, new Callback() {
            public final void onSuccess(final boolean z) {
                finderViewModel.finderActive = Boolean.valueOf(z);
                finderViewModel.updateEnabledState();
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess(((Boolean) p1).booleanValue());
                return Empty.INSTANCE;
            }
        }, FinderActiveErrorHandler.INSTANCE, ExceptionTracer.INSTANCE);
    }

    private static final void updateFinderActiveState(FinderViewModel finderViewModel, Boolean bool) {
        NullChecks.checkParameter(finderViewModel, "");
        finderViewModel.finderActiveState.INotificationSideChannel(bool);
    }

    private static final void observeDeviceAdmin(FinderViewModel finderViewModel, Result result) {
        NullChecks.checkParameter(finderViewModel, "");
        NullChecks.checkValue(result, "result");
        ResultHandler.handle(result, new Callback() {
            public final void onSuccess(final boolean z) {
                finderViewModel.getDeviceAdminState().INotificationSideChannel(Boolean.valueOf(z));
            }

            @Override
            public final Object invoke(Object p1) {
                onSuccess(((Boolean) p1).booleanValue());
                return Empty.INSTANCE;
            }
        }, DeviceAdminErrorHandler.INSTANCE, UnitSupplier.INSTANCE);
    }

    private static final void updateUserType(FinderViewModel finderViewModel) {
        NullChecks.checkParameter(finderViewModel, "");
        finderViewModel.updateCombinedState();
    }

    private static final void refreshCombined(FinderViewModel finderViewModel) {
        NullChecks.checkParameter(finderViewModel, "");
        finderViewModel.updateCombinedState();
    }

    private static final void refreshStatus(FinderViewModel finderViewModel) {
        NullChecks.checkParameter(finderViewModel, "");
        finderViewModel.updateCombinedState();
    }

    private final void updateEnabledState() {
        Boolean bool = this.permissionGranted;
        Boolean bool2 = this.finderActive;
        if (bool == null || bool2 == null) {
            return;
        }
        this.enabledState.INotificationSideChannel(Boolean.valueOf(bool.booleanValue() && bool2.booleanValue()));
    }

    // True unless both the enabled state and the device admin state are on.
    private final boolean needsUpdate() {
        Object obj = this.enabledState.mData;
        boolean z = true;
        if ((obj == LiveData.NOT_SET ? null : 1) == null) {
            obj = null;
        }
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        boolean booleanValue = bool.booleanValue();
        Object obj2 = this.deviceAdminState.mData;
        if (obj2 == LiveData.NOT_SET) {
            obj2 = null;
        }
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

    private final void updateCombinedState() {
        Object obj = this.toggleState.mData;
        if ((obj == LiveData.NOT_SET ? null : 1) == null) {
            obj = null;
        }
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        this.combinedState.INotificationSideChannel(Boolean.valueOf(bool.booleanValue() && needsUpdate()));
    }

    public final void loadFeatureStates() {
        this.locatePermissionUseCase.execute(Empty.INSTANCE, this.featureStateResult);
    }

    public final void showXiaomiInstructions() {
        this.xiaomiInstructionsUseCase.execute(Empty.INSTANCE);
    }

    public final void setFinderEnabled(boolean z) {
        this.toggleState.INotificationSideChannel(Boolean.valueOf(z));
        loadFeatureStates();
        Refs.BooleanHolder checkSetupFlag = new Refs.BooleanHolder();
        checkSetupFlag.value = true;
        Object obj = this.finderEnabledResult.mData;
        if (obj == LiveData.NOT_SET) {
            obj = null;
        }
        Result result = (Result) obj;
        if (result != null) {
            ResultHandler.handle(result, new FinderEnabledResultHandler(checkSetupFlag),
                    FinderEnabledErrorHandler.INSTANCE, UnitGetter.INSTANCE);
        }
        if (checkSetupFlag.value && needsUpdate() && z) {
            openPermissionDialog();
            this.finderEnabledResult.INotificationSideChannel(new Result.Success(Boolean.TRUE));
        }
        this.feedbackFinderAction.execute(Boolean.valueOf(z));
        JSONObject object = this.eventTracker.buildProperties("finder_enabled", Boolean.valueOf(z));
        this.eventTracker.trackEvent("settings_finder_view", "finder_main_switch_toggled_action", object, null, false);
    }

    private final void openPermissionDialog() {
        this.manualNavigationUseCase.execute(new NavigationParams(ScreenId.FINDER_PERMISSION_DIALOG, null));
    }

    public final void onAllowPermissions() {
        openPermissionDialog();
        this.eventTracker.trackEvent("settings_finder_view", "finder_allow_permissions_action", null, null, false);
    }

    public final void openSubscription() {
        this.manualNavigationUseCase.execute(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW, null));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.deviceAdminEnabledUseCase.stop();
        this.activeFinderUseCase.stop();
        this.locationEnabledUseCase.stop();
        this.userProfileController.stop();
        this.provisioningStateReporter.stop();
    }

    public final AvailabilityState getAvailabilityState() {
        return this.availabilityState;
    }

    public final void setAvailabilityState(AvailabilityState availabilityState) {
        NullChecks.checkParameter(availabilityState, "<set-?>");
        this.availabilityState = availabilityState;
    }
}
