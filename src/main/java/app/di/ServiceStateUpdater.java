/*
 * Builds the LiveData for a status screen inside the constructor: for each use case it adds that
 * use case's result LiveData as a source of a MediatorLiveData and then calls execute. Small
 * Function classes in this package get the folded results and write back through the static
 * getters. Two values are derived from the other mediators: statusResource and
 * anyFeatureAvailable. They use BooleanRef flags so that nothing is published until their inputs
 * have reported. Password-vault and IDP visibility each combine a should-show result with the
 * current user profile, in whichever order the two arrive.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.lifecycle.MediatorLiveData;

/**
 * View model that merges several use case results into LiveData for a protection status screen.
 * Each MediatorLiveData is fed through addSource, and the GroupStatusSource calls are passed on to
 * currentUserProvider.
 */
public final class ServiceStateUpdater extends BaseViewModel implements GroupStatusSource {
    /**
     * Each of these read-only views is the same object as the matching private MediatorLiveData
     * set in the constructor. They are typed as LiveData, where setValue and postValue are
     * protected, so holders can only observe them.
     */
    final LiveData<Boolean> anyFeatureAvailableLiveData;
    final LiveData<Boolean> antivirusFeatureAvailableLiveData;
    final LiveData<Boolean> browsingProtectionAvailableLiveData;
    final LiveData<Boolean> childUserLiveData;
    final GroupStatusSource currentUserProvider;
    final LiveData<Boolean> idpVisibleLiveData;
    /**
     * Written by SubscriptionUpdater and PasswordVaultUpdater through getPasswordVaultVisible; it
     * starts at false.
     */
    private final MediatorLiveData<Boolean> passwordVaultVisible;
    final LiveData<Boolean> passwordVaultVisibleLiveData;
    final LiveData<Boolean> privacyFeatureAvailableLiveData;
    final LiveData<Boolean> regularUserLiveData;
    private final ProtectionStatusSource observeAntivirusFeatureUIStateUseCase;
    private final ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase;
    private final UpdateScheduler shouldShowBrowsingProtectionUseCase;

    /**
     * Private mediators that the helper Function classes write through the static getters below;
     * updateActiveState reads their current values.
     */
    private final MediatorLiveData<Boolean> subscriptionExpired;
    final LiveData<Boolean> subscriptionExpiredLiveData;
    private final MediatorLiveData<Boolean> vpnConnected;
    private final MediatorLiveData<VpnErrorReason> vpnError;
    private final MediatorLiveData<Boolean> antivirusActive;
    /**
     * Holds null until a value is set; updateActiveState reads a null as zero for both counts.
     */
    private final MediatorLiveData<AVDetectionStatus> detectionCounts;
    /**
     * Receives a value only from updateActiveState, and only after the antivirus, VPN and
     * subscription sources have each emitted once.
     */
    private final MediatorLiveData<StatusResourceId> statusResource;

    private final MediatorLiveData<Boolean> childUser;
    private final MediatorLiveData<Boolean> antivirusFeatureAvailable;
    private final MediatorLiveData<Boolean> privacyFeatureAvailable;

    private final MediatorLiveData<Boolean> browsingProtectionAvailable;

    private final MediatorLiveData<Boolean> idpVisible;
    private final MediatorLiveData<Boolean> regularUser;

    private final MediatorLiveData<Boolean> anyFeatureAvailable;
    private final ObservePrivacyErrorUseCase observePrivacyErrorUseCase;
    private final ClockSource observePrivacyFeatureUIStateUseCase;

    private final ObservePrivacyStatusUseCase observePrivacyStatusUseCase;
    final LiveData<StatusResourceId> statusResourceLiveData;
    final EventTracker tracking;
    private final ScanHistoryViewModel observeAllInfectionsUseCase;
    private final ScanStateUpdater observeAVActiveUseCase;
    private final LicenseGroupObserver shouldShowPasswordVaultUseCase;
    final ManualNavigationUseCase navigateManuallyUseCase;

    /**
     * These static accessors let the package's Function classes reach the private mediators; each
     * one returns the field object itself, so writes go straight to the observed LiveData.
     */
    public static final MediatorLiveData<Boolean> getAntivirusActive(ServiceStateUpdater serviceStateUpdater) {
        return serviceStateUpdater.antivirusActive;
    }

    public static final MediatorLiveData<Boolean> getIdpVisible(ServiceStateUpdater serviceStateUpdater) {
        return serviceStateUpdater.idpVisible;
    }

    public static final MediatorLiveData<Boolean> getPasswordVaultVisible(ServiceStateUpdater serviceStateUpdater) {
        return serviceStateUpdater.passwordVaultVisible;
    }

    public static final MediatorLiveData<VpnErrorReason> getVpnError(ServiceStateUpdater serviceStateUpdater) {
        return serviceStateUpdater.vpnError;
    }

    public static final MediatorLiveData<Boolean> getSubscriptionExpired(ServiceStateUpdater serviceStateUpdater) {
        return serviceStateUpdater.subscriptionExpired;
    }

    public static final MediatorLiveData<Boolean> getVpnConnected(ServiceStateUpdater serviceStateUpdater) {
        return serviceStateUpdater.vpnConnected;
    }

    public static final MediatorLiveData<AVDetectionStatus> getDetectionCounts(ServiceStateUpdater serviceStateUpdater) {
        return serviceStateUpdater.detectionCounts;
    }

    /**
     * Pair of counts compared by value; updateActiveState treats any count above zero as a
     * detection.
     */
    public static final class AVDetectionStatus {
        final int puaCount;
        final int infectionCount;

        public AVDetectionStatus(int puaCount, int infectionCount) {
            this.puaCount = puaCount;
            this.infectionCount = infectionCount;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AVDetectionStatus)) return false;

            AVDetectionStatus detectionStatus = (AVDetectionStatus) other;
            if (this.puaCount != detectionStatus.puaCount) return false;
            return this.infectionCount == detectionStatus.infectionCount;
        }

        @Override
        public final int hashCode() {
            // Combines the two values with the usual 31 multiplier, consistent with equals. For
            // example, puaCount 2 and infectionCount 3 give 2*31+3 = 65.
            return Integer.hashCode(this.puaCount) * 31 + Integer.hashCode(this.infectionCount);
        }

        @Override
        public final String toString() {
            return "AVDetectionStatus(puaCount=" + this.puaCount + ", infectionCount=" + this.infectionCount + ')';
        }
    }

    /**
     * Icon and text resource ids chosen by updateActiveState; equals and hashCode compare both
     * ids.
     */
    public static final class StatusResourceId {
        final int iconId;
        final int statusTextId;

        public StatusResourceId(int iconId, int statusTextId) {
            this.iconId = iconId;
            this.statusTextId = statusTextId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StatusResourceId)) return false;

            StatusResourceId statusResourceId = (StatusResourceId) other;
            if (this.iconId != statusResourceId.iconId) return false;
            return this.statusTextId == statusResourceId.statusTextId;
        }

        @Override
        public final int hashCode() {
            // Same scheme as AVDetectionStatus: iconId*31 + statusTextId, since Integer.hashCode
            // returns the int itself.
            return Integer.hashCode(this.iconId) * 31 + Integer.hashCode(this.statusTextId);
        }

        @Override
        public final String toString() {
            return "StatusResourceId(iconId=" + this.iconId + ", statusTextId=" + this.statusTextId + ')';
        }
    }

    /**
     * The order of the steps matters. A derived mediator is built only after every mediator it
     * adds as a source exists. For example, statusResource comes after antivirusActive,
     * vpnConnected, vpnError, subscriptionExpired and detectionCounts, and anyFeatureAvailable
     * comes after the four card mediators. shouldShowIDPUseCase is used only inside this
     * constructor.
     */
    public ServiceStateUpdater(ManualNavigationUseCase navigateManuallyUseCase, ProtectionStatusSource observeAntivirusFeatureUIStateUseCase, ClockSource observePrivacyFeatureUIStateUseCase, UpdateScheduler shouldShowBrowsingProtectionUseCase, LicenseGroupObserver shouldShowPasswordVaultUseCase, FeatureGroupViewModel shouldShowIDPUseCase, ObservePrivacyStatusUseCase observePrivacyStatusUseCase, ObservePrivacyErrorUseCase observePrivacyErrorUseCase, ScanStateUpdater observeAVActiveUseCase, ScanHistoryViewModel observeAllInfectionsUseCase, ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase, EventTracker tracking, GroupStatusSource currentUserProvider) {
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.observeAntivirusFeatureUIStateUseCase = observeAntivirusFeatureUIStateUseCase;
        this.observePrivacyFeatureUIStateUseCase = observePrivacyFeatureUIStateUseCase;
        this.shouldShowBrowsingProtectionUseCase = shouldShowBrowsingProtectionUseCase;
        this.shouldShowPasswordVaultUseCase = shouldShowPasswordVaultUseCase;
        this.observePrivacyStatusUseCase = observePrivacyStatusUseCase;
        this.observePrivacyErrorUseCase = observePrivacyErrorUseCase;
        this.observeAVActiveUseCase = observeAVActiveUseCase;
        this.observeAllInfectionsUseCase = observeAllInfectionsUseCase;
        this.observeSubscriptionStatusUseCase = observeSubscriptionStatusUseCase;
        this.tracking = tracking;
        this.currentUserProvider = currentUserProvider;

        final MediatorLiveData<Boolean> _subscriptionExpired = new MediatorLiveData<>();
        this.subscriptionExpired = _subscriptionExpired;
        this.subscriptionExpiredLiveData = _subscriptionExpired;
        // Subscription status: ServiceStateObserver maps Expired or Suspended to true. The other
        // two callbacks do nothing, so if they run the previous value stays.
        _subscriptionExpired.addSource(this.observeSubscriptionStatusUseCase.result, new Observer() {
            public final void onChanged(Object result) {
                // Throws if the source emits null, so a null never reaches fold; the privacy-error
                // source at 692 skips null instead.
                Intrinsics.checkNotNullExpressionValue(result, "result");
                ResultFold.fold((Result) result, (Function1<? super ServiceState, Unit>) new ServiceStateObserver(ServiceStateUpdater.this), (Function1<? super Exception, Unit>) NoopExceptionHandler.INSTANCE, (Function0<Unit>) NoopUnitCallback.INSTANCE);
            }
        });
        // Starts the use case; its emissions reach the observer above through the mediator.
        this.observeSubscriptionStatusUseCase.execute(Unit.INSTANCE);

        final MediatorLiveData<Boolean> _vpnConnected = new MediatorLiveData<>();
        this.vpnConnected = _vpnConnected;
        // VPN connection state: ConnectionStateObserver sets vpnConnected and clears vpnError when
        // the state counts as connected.
        _vpnConnected.addSource(this.observePrivacyStatusUseCase.result, new Observer() {
            public final void onChanged(Object result) {
                Intrinsics.checkNotNullExpressionValue(result, "connection");
                ResultFold.fold((Result) result, (Function1<? super ConnectionState2, Unit>) new ConnectionStateObserver(ServiceStateUpdater.this), (Function1<? super Exception, Unit>) ConnectionErrorIgnorer.INSTANCE, (Function0<Unit>) ConnectionNoopCallback.INSTANCE);
            }
        });
        this.observePrivacyStatusUseCase.execute(Unit.INSTANCE);

        final MediatorLiveData<VpnErrorReason> _vpnError = new MediatorLiveData<>();
        this.vpnError = _vpnError;
        _vpnError.addSource(this.observePrivacyErrorUseCase.result, new Observer() {
            public final void onChanged(Object result) {
                // Unlike the other sources here, a null result is skipped silently instead of
                // failing a not-null check.
                if (result != null) {
                    ResultFold.fold((Result) result, (Function1<? super VpnErrorReason, Unit>) new PrivacyErrorObserver(ServiceStateUpdater.this), (Function1<? super Exception, Unit>) PrivacyErrorIgnorer.INSTANCE, (Function0<Unit>) PrivacyErrorNoopCallback.INSTANCE);
                }
            }
        });
        this.observePrivacyErrorUseCase.execute(Unit.INSTANCE);

        final MediatorLiveData<Boolean> _antivirusActive = new MediatorLiveData<>();
        this.antivirusActive = _antivirusActive;
        // Antivirus-active results go through handleAntivirusActive, which folds them into
        // antivirusActive.
        _antivirusActive.addSource(this.observeAVActiveUseCase.result, new Observer() {
            public final void onChanged(Object active) {
                ServiceStateUpdater.handleAntivirusActive(ServiceStateUpdater.this, (Result) active);
            }
        });
        this.observeAVActiveUseCase.execute(Unit.INSTANCE);

        final MediatorLiveData<AVDetectionStatus> _detectionCounts = new MediatorLiveData<>();
        this.detectionCounts = _detectionCounts;
        // Scan-history jobs are folded with ScanHistoryJobHandler, built with this updater as its
        // argument.
        _detectionCounts.addSource(this.observeAllInfectionsUseCase.result, new Observer() {
            public final void onChanged(Object result) {
                Intrinsics.checkNotNullExpressionValue(result, "result");
                ResultFold.fold((Result) result, (Function1<? super ScanHistoryData.ScanHistoryJob, Unit>) new ScanHistoryJobHandler(ServiceStateUpdater.this), (Function1<? super Exception, Unit>) ScanHistoryErrorIgnorer.INSTANCE, (Function0<Unit>) ScanHistoryNoopCallback.INSTANCE);
            }
        });
        this.observeAllInfectionsUseCase.execute(Unit.INSTANCE);

        final MediatorLiveData<StatusResourceId> _statusResource = new MediatorLiveData<>();
        this.statusResource = _statusResource;
        this.statusResourceLiveData = _statusResource;
        // The anonymous observers share these flags, and BooleanRef gives them mutable state that
        // the captured final locals allow. Each flag turns true the first time its source emits
        // and is never reset.
        final BooleanRef isAntiVirusActiveKnown = new BooleanRef();
        final BooleanRef isPrivacyActiveKnown = new BooleanRef();
        final BooleanRef isSubscriptionStateKnown = new BooleanRef();
        _statusResource.addSource(_antivirusActive, (Observer<? super Boolean>) new Observer() {
            public final void onChanged(Object it) {
                isAntiVirusActiveKnown.element = true;
                updateActiveState(ServiceStateUpdater.this, isAntiVirusActiveKnown, isPrivacyActiveKnown, isSubscriptionStateKnown);
            }
        });
        _statusResource.addSource(_vpnConnected, (Observer<? super Boolean>) new Observer() {
            public final void onChanged(Object it) {
                isPrivacyActiveKnown.element = true;
                updateActiveState(ServiceStateUpdater.this, isAntiVirusActiveKnown, isPrivacyActiveKnown, isSubscriptionStateKnown);
            }
        });
        // vpnError and detectionCounts trigger a recalculation without setting a flag, so on their
        // own they never unlock the first posting.
        _statusResource.addSource(_vpnError, (Observer<? super VpnErrorReason>) new Observer() {
            public final void onChanged(Object it) {
                updateActiveState(ServiceStateUpdater.this, isAntiVirusActiveKnown, isPrivacyActiveKnown, isSubscriptionStateKnown);
            }
        });
        _statusResource.addSource(this.subscriptionExpiredLiveData, (Observer<? super Boolean>) new Observer() {
            public final void onChanged(Object it) {
                isSubscriptionStateKnown.element = true;
                updateActiveState(ServiceStateUpdater.this, isAntiVirusActiveKnown, isPrivacyActiveKnown, isSubscriptionStateKnown);
            }
        });
        _statusResource.addSource(_detectionCounts, (Observer<? super AVDetectionStatus>) new Observer() {
            public final void onChanged(Object it) {
                updateActiveState(ServiceStateUpdater.this, isAntiVirusActiveKnown, isPrivacyActiveKnown, isSubscriptionStateKnown);
            }
        });

        final MediatorLiveData<Boolean> _childUser = new MediatorLiveData<>();
        // Starts at false so readers have a value before the profile arrives. postValue below
        // delivers later on the main thread, so the update can lag behind the profile.
        _childUser.setValue(Boolean.FALSE);
        this.childUser = _childUser;
        this.childUserLiveData = _childUser;
        _childUser.addSource(this.currentUserProvider.getUserProfile(), new Observer() {
            public final void onChanged(Object it) {
                UserProfile userProfile = (UserProfile) it;
                // A null profile compares null with CHILD_USER and yields false.
                _childUser.postValue(Boolean.valueOf((userProfile != null ? userProfile.type : null) == UserType.CHILD_USER));
            }
        });

        final MediatorLiveData<Boolean> _antivirusFeatureAvailable = new MediatorLiveData<>();
        _antivirusFeatureAvailable.setValue(Boolean.FALSE);
        this.antivirusFeatureAvailable = _antivirusFeatureAvailable;
        this.antivirusFeatureAvailableLiveData = _antivirusFeatureAvailable;
        _antivirusFeatureAvailable.addSource(this.observeAntivirusFeatureUIStateUseCase.result,  new Observer() {
            public final void onChanged(Object result) {
                // Any result that is not a Success, including null, counts as NOT_AVAILABLE and
                // gives false. A Success gives true unless its data is NOT_AVAILABLE.
                AvailabilityState availabilityState = result instanceof Result.Success? (AvailabilityState) ((Result.Success) result).data: AvailabilityState.NOT_AVAILABLE;
                _antivirusFeatureAvailable.setValue(Boolean.valueOf(availabilityState != AvailabilityState.NOT_AVAILABLE));
            }

        });

        this.observeAntivirusFeatureUIStateUseCase.execute(Unit.INSTANCE);

        final MediatorLiveData<Boolean> _privacyFeatureAvailable = new MediatorLiveData<>();
        _privacyFeatureAvailable.setValue(Boolean.FALSE);
        this.privacyFeatureAvailable = _privacyFeatureAvailable;
        this.privacyFeatureAvailableLiveData = _privacyFeatureAvailable;
        _privacyFeatureAvailable.addSource(this.observePrivacyFeatureUIStateUseCase.result, new Observer() {
            public final void onChanged(Object result) {
                AvailabilityState availabilityState = result instanceof Result.Success? (AvailabilityState) ((Result.Success) result).data: AvailabilityState.NOT_AVAILABLE;
                _privacyFeatureAvailable.setValue(Boolean.valueOf(availabilityState != AvailabilityState.NOT_AVAILABLE));
            }
        });

        this.observePrivacyFeatureUIStateUseCase.execute(Unit.INSTANCE);

        final MediatorLiveData<Boolean> _browsingProtectionAvailable = new MediatorLiveData<>();
        _browsingProtectionAvailable.setValue(Boolean.FALSE);
        this.browsingProtectionAvailable = _browsingProtectionAvailable;
        this.browsingProtectionAvailableLiveData = _browsingProtectionAvailable;
        _browsingProtectionAvailable.addSource(this.shouldShowBrowsingProtectionUseCase.result, new Observer() {
            public final void onChanged(Object result) {
                // Results that are not a Success map to false; otherwise the Boolean carried by
                // the Success is copied as it is.
                _browsingProtectionAvailable.setValue(result instanceof Result.Success? (Boolean) ((Result.Success) result).data: Boolean.FALSE);
            }
        });
        this.shouldShowBrowsingProtectionUseCase.execute(Unit.INSTANCE);

        final MediatorLiveData<Boolean> _passwordVaultVisible = new MediatorLiveData<>();
        _passwordVaultVisible.setValue(Boolean.FALSE);
        this.passwordVaultVisible = _passwordVaultVisible;
        // Visibility needs both the should-show result and the user profile. The two flags record
        // which has arrived, so whichever comes second computes the value.
        final MediatorLiveData<Result> shouldShowPasswordVaultResult = this.shouldShowPasswordVaultUseCase.result;
        final BooleanRef shouldShowPasswordVaultResultReceived = new BooleanRef();
        final BooleanRef currentUserProfileTypeReceived = new BooleanRef();
        _passwordVaultVisible.addSource(shouldShowPasswordVaultResult, new Observer() {
            public final void onChanged(Object it) {
                shouldShowPasswordVaultResultReceived.element = true;
                // If the profile has not arrived yet, only the flag is set; the profile observer
                // below folds the stored result later.
                if (currentUserProfileTypeReceived.element) {
                    UserProfile value = currentUserProvider.getUserProfile().getValue();
                    // The profile is read back from the provider rather than taken from this
                    // observer. A null profile or any type other than USER gives false, which
                    // keeps the card hidden.
                    final boolean isUser = (value != null ? value.type : null) == UserType.USER;
                    Intrinsics.checkNotNullExpressionValue(it, "shouldShowResult");
                    ResultFold.fold((Result) it, (Function1<? super Boolean, Unit>) new SubscriptionUpdater(ServiceStateUpdater.this, isUser), (Function1<? super Exception, Unit>) ExceptionIgnorer.INSTANCE, (Function0<Unit>) PasswordVaultResultNoopCallback.INSTANCE);
                }
            }
        });
        this.shouldShowPasswordVaultUseCase.execute(Unit.INSTANCE);
        _passwordVaultVisible.addSource(this.currentUserProvider.getUserProfile(), new Observer() {
            public final void onChanged(Object it) {
                currentUserProfileTypeReceived.element = true;
                if (shouldShowPasswordVaultResultReceived.element) {
                    UserProfile value = currentUserProvider.getUserProfile().getValue();
                    boolean isUser = (value != null ? value.type : null) == UserType.USER;

                    // Reads the latest should-show result directly from the use case's LiveData;
                    // null means none exists yet, and nothing is written.
                    Result shouldShowResult = (Result) shouldShowPasswordVaultResult.getValue();
                    if (shouldShowResult != null) {

                        ResultFold.fold(shouldShowResult, (Function1<? super Boolean, Unit>) new PasswordVaultUpdater(ServiceStateUpdater.this, isUser), (Function1<? super Exception, Unit>) PasswordVaultProfileErrorIgnorer.INSTANCE, (Function0<Unit>) PasswordVaultProfileNoopCallback.INSTANCE);
                    }
                }
            }
        });
        this.passwordVaultVisibleLiveData = _passwordVaultVisible;

        // IDP visibility follows the same two-flag pattern as the password vault. ShowIdpUpdater
        // handles a result that arrives second, and IdpUpdater handles a profile that arrives
        // second.
        final MediatorLiveData<Boolean> _idpVisible = new MediatorLiveData<>();
        _idpVisible.setValue(Boolean.FALSE);
        this.idpVisible = _idpVisible;
        final MediatorLiveData<Result> shouldShowIDPResult = shouldShowIDPUseCase.result;
        final BooleanRef shouldShowIDPResultReceived = new BooleanRef();
        final BooleanRef idpCurrentUserProfileTypeReceived = new BooleanRef();
        _idpVisible.addSource(shouldShowIDPResult, new Observer() {
            public final void onChanged(Object it) {
                shouldShowIDPResultReceived.element = true;
                if (idpCurrentUserProfileTypeReceived.element) {
                    UserProfile value = currentUserProvider.getUserProfile().getValue();
                    final boolean isUser = (value != null ? value.type : null) == UserType.USER;
                    Intrinsics.checkNotNullExpressionValue(it, "shouldShowResult");
                    ResultFold.fold((Result) it, (Function1<? super Boolean, Unit>) new ShowIdpUpdater(ServiceStateUpdater.this, isUser), (Function1<? super Exception, Unit>) IdpResultErrorIgnorer.INSTANCE, (Function0<Unit>) IdpResultNoopCallback.INSTANCE);
                }
            }
        });
        shouldShowIDPUseCase.execute(Unit.INSTANCE);

        _idpVisible.addSource(this.currentUserProvider.getUserProfile(), new Observer() {
            public final void onChanged(Object it) {
                idpCurrentUserProfileTypeReceived.element = true;
                if (shouldShowIDPResultReceived.element) {
                    UserProfile value = currentUserProvider.getUserProfile().getValue();
                    boolean isUser = (value != null ? value.type : null) == UserType.USER;

                    Result shouldShowResult = (Result) shouldShowIDPResult.getValue();
                    if (shouldShowResult != null) {

                        ResultFold.fold(shouldShowResult, (Function1<? super Boolean, Unit>) new IdpUpdater(ServiceStateUpdater.this, isUser), (Function1<? super Exception, Unit>) IdpProfileErrorIgnorer.INSTANCE, (Function0<Unit>) IdpProfileNoopCallback.INSTANCE);
                    }
                }
            }
        });
        this.idpVisibleLiveData = _idpVisible;

        final MediatorLiveData<Boolean> _regularUser = new MediatorLiveData<>();
        _regularUser.setValue(Boolean.FALSE);
        this.regularUser = _regularUser;
        this.regularUserLiveData = _regularUser;
        _regularUser.addSource(this.currentUserProvider.getUserProfile(), new Observer() {
            public final void onChanged(Object it) {
                UserProfile userProfile = (UserProfile) it;
                // Posts through the regularUser field, which is the same object as _regularUser;
                // only a USER profile gives true.
                regularUser.postValue(Boolean.valueOf((userProfile != null ? userProfile.type : null) == UserType.USER));
            }
        });

        final MediatorLiveData<Boolean> _anyFeatureAvailable = new MediatorLiveData<>();
        _anyFeatureAvailable.setValue(Boolean.FALSE);
        this.anyFeatureAvailable = _anyFeatureAvailable;
        this.anyFeatureAvailableLiveData = _anyFeatureAvailable;
        // One flag per card source, each set on that source's first emission; updateFeatureCards
        // uses them to hold back a false answer.
        final BooleanRef isAntiVirusFeatureCardVisibilityKnown = new BooleanRef();
        final BooleanRef isPrivacyVpnFeatureCardVisibilityKnown = new BooleanRef();
        final BooleanRef isSafeBrowsingFeatureCardVisibilityKnown = new BooleanRef();
        final BooleanRef isPasswordVaultFeatureCardVisibilityKnown = new BooleanRef();
        _anyFeatureAvailable.addSource(this.antivirusFeatureAvailableLiveData, new Observer() {
            public final void onChanged(Object it) {
                isAntiVirusFeatureCardVisibilityKnown.element = true;
                updateFeatureCards(ServiceStateUpdater.this, isAntiVirusFeatureCardVisibilityKnown, isPrivacyVpnFeatureCardVisibilityKnown, isSafeBrowsingFeatureCardVisibilityKnown, isPasswordVaultFeatureCardVisibilityKnown);
            }
        });
        _anyFeatureAvailable.addSource(this.privacyFeatureAvailableLiveData, new Observer() {
            public final void onChanged(Object it) {
                isPrivacyVpnFeatureCardVisibilityKnown.element = true;
                updateFeatureCards(ServiceStateUpdater.this, isAntiVirusFeatureCardVisibilityKnown, isPrivacyVpnFeatureCardVisibilityKnown, isSafeBrowsingFeatureCardVisibilityKnown, isPasswordVaultFeatureCardVisibilityKnown);
            }
        });
        _anyFeatureAvailable.addSource(this.browsingProtectionAvailableLiveData, new Observer() {
            public final void onChanged(Object it) {
                isSafeBrowsingFeatureCardVisibilityKnown.element = true;
                updateFeatureCards(ServiceStateUpdater.this, isAntiVirusFeatureCardVisibilityKnown, isPrivacyVpnFeatureCardVisibilityKnown, isSafeBrowsingFeatureCardVisibilityKnown, isPasswordVaultFeatureCardVisibilityKnown);
            }
        });
        _anyFeatureAvailable.addSource(this.passwordVaultVisibleLiveData, new Observer() {
            public final void onChanged(Object it) {
                isPasswordVaultFeatureCardVisibilityKnown.element = true;
                updateFeatureCards(ServiceStateUpdater.this, isAntiVirusFeatureCardVisibilityKnown, isPrivacyVpnFeatureCardVisibilityKnown, isSafeBrowsingFeatureCardVisibilityKnown, isPasswordVaultFeatureCardVisibilityKnown);
            }
        });
    }

    /**
     * Picks a status icon and text by fixed priority: an expired subscription first, then
     * infections, then PUA detections, then a VPN error, then the clean case. Example: not
     * expired, infectionCount 2, antivirus off and VPN connected keeps the default text and
     * switches to the icon used for expiry.
     */
    private static final void updateActiveState(ServiceStateUpdater this$0, BooleanRef $isAntiVirusActiveKnown, BooleanRef $isPrivacyActiveKnown, BooleanRef $isSubscriptionStateKnown) {
        // Reads detectionCounts twice; a missing value gives zero for both counts, so no detection
        // branch is taken before scan history arrives.
        AVDetectionStatus detectionCounts3 = this$0.detectionCounts.getValue();
        int puaCount = detectionCounts3 != null ? detectionCounts3.puaCount : 0;
        boolean hasPua = puaCount > 0;
        AVDetectionStatus detectionCounts4 = this$0.detectionCounts.getValue();
        int infectionCount = detectionCounts4 != null ? detectionCounts4.infectionCount : 0;
        boolean hasInfection = infectionCount > 0;
        // Comparing with areEqual against true makes a null value, meaning nothing set yet, count
        // as false.
        boolean isAntivirusActive = Intrinsics.areEqual(this$0.antivirusActive.getValue(), (Boolean) true);
        boolean isVpnConnected = Intrinsics.areEqual(this$0.vpnConnected.getValue(), true);
        // Any non-null reason counts as an error, whatever its value.
        boolean hasVpnError = this$0.vpnError.getValue() != null;
        boolean isSubscriptionExpired = Intrinsics.areEqual(this$0.subscriptionExpired.getValue(), true);
        // String and drawable resource ids of the status shown
        int statusTextId = 2131953293;
        int statusIconId = 2131231137;
        // Expiry overrides everything else; detections, antivirus and VPN state are ignored.
        if (isSubscriptionExpired) {
            statusTextId = 2131953295;
            statusIconId = 2131231133;
        } else {
            // An infection always switches to the expiry icon. The text becomes the
            // antivirus-active text when antivirus is on, becomes the expiry text when both
            // antivirus and VPN are off, and otherwise stays the default.
            if (hasInfection) {
                if (isAntivirusActive) {
                    statusTextId = 2131953296;
                } else if (!isVpnConnected) {
                    statusTextId = 2131953295;
                }
                statusIconId = 2131231133;
            } else {
                // Unlike an infection, a PUA detection changes the icon only when antivirus and
                // VPN are both off.
                if (hasPua) {
                    if (isAntivirusActive) {
                        statusTextId = 2131953296;
                    } else if (!isVpnConnected) {
                        statusTextId = 2131953295;
                        statusIconId = 2131231133;
                    }
                } else {
                    // With a VPN error and antivirus on, both defaults stay. With antivirus off,
                    // the expiry text and icon are chosen whatever vpnConnected says.
                    if (hasVpnError) {
                        if (!isAntivirusActive) {
                            statusTextId = 2131953295;
                            statusIconId = 2131231133;
                        }
                    } else {
                        // This is the only branch that uses the third icon id: nothing detected,
                        // no VPN error and antivirus active.
                        if (isAntivirusActive) {
                            statusIconId = 2131231134;
                            statusTextId = 2131953296;
                        } else if (!isVpnConnected) {
                            statusTextId = 2131953295;
                            statusIconId = 2131231133;
                        }
                    }
                }
            }
        }
        // Posting waits until antivirusActive, vpnConnected and subscriptionExpired have each
        // emitted at least once. postValue hands the value to the main thread, so several quick
        // updates can collapse into the last one.
        if (statusIconId != 0 && statusTextId != 0 && $isAntiVirusActiveKnown.element && $isPrivacyActiveKnown.element && $isSubscriptionStateKnown.element) {
            this$0.statusResource.postValue(new StatusResourceId(statusIconId, statusTextId));
        }
    }

    /**
     * A true result is posted as soon as any card is available. false is posted only once all four
     * card sources have reported. For example, antivirus true with the others unknown posts true,
     * and all four known and false posts false.
     */
    private static final void updateFeatureCards(ServiceStateUpdater this$0, BooleanRef $isAntiVirusFeatureCardVisibilityKnown, BooleanRef $isPrivacyVpnFeatureCardVisibilityKnown, BooleanRef $isSafeBrowsingFeatureCardVisibilityKnown, BooleanRef $isPasswordVaultFeatureCardVisibilityKnown) {
        boolean isAnyVisibleCard = Intrinsics.areEqual(this$0.antivirusFeatureAvailableLiveData.getValue(), (Boolean) true) || Intrinsics.areEqual(this$0.privacyFeatureAvailableLiveData.getValue(), true) || Intrinsics.areEqual(this$0.browsingProtectionAvailableLiveData.getValue(), true) || Intrinsics.areEqual(this$0.passwordVaultVisibleLiveData.getValue(), true);
        if (isAnyVisibleCard || ($isAntiVirusFeatureCardVisibilityKnown.element && $isPrivacyVpnFeatureCardVisibilityKnown.element && $isSafeBrowsingFeatureCardVisibilityKnown.element && $isPasswordVaultFeatureCardVisibilityKnown.element)) {
            this$0.anyFeatureAvailable.postValue(Boolean.valueOf(isAnyVisibleCard));
        }
    }

    /**
     * Delegates to the injected provider, so callers observe the same LiveData that the visibility
     * observers read.
     */
    @Override
    public final LiveData<UserProfile> getUserProfile() {
        return this.currentUserProvider.getUserProfile();
    }

    /**
     * Delegates to the injected provider.
     */
    @Override
    public final LiveData<CurrentUser> observeStatus() {
        return this.currentUserProvider.observeStatus();
    }

    /**
     * Throws if the emitted result is null; otherwise it folds the result with
     * AntivirusActiveObserver, which writes the Boolean into antivirusActive.
     */
    private static final void handleAntivirusActive(ServiceStateUpdater this$0, Result it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "active");
        ResultFold.fold(it, (Function1<? super Boolean, Unit>) new AntivirusActiveObserver(this$0), (Function1<? super Exception, Unit>) AntivirusActiveErrorIgnorer.INSTANCE, (Function0<Unit>) AntivirusActiveNoopCallback.INSTANCE);
    }

    /**
     * Clears only the current-user provider; the use cases are released in onCleared.
     */
    @Override
    public final void clear() {
        this.currentUserProvider.clear();
    }

    /**
     * Releases each use case held in a field and then the user provider, before the base class
     * runs its own onCleared.
     */
    @Override
    public final void onCleared() {
        this.observeAntivirusFeatureUIStateUseCase.onCleared();
        this.shouldShowBrowsingProtectionUseCase.onCleared();
        this.observePrivacyStatusUseCase.onCleared();
        this.observePrivacyErrorUseCase.onCleared();
        this.observeAllInfectionsUseCase.onCleared();
        this.observePrivacyFeatureUIStateUseCase.onCleared();
        this.shouldShowPasswordVaultUseCase.onCleared();
        this.observeAVActiveUseCase.onCleared();
        this.observeSubscriptionStatusUseCase.onCleared();
        this.currentUserProvider.clear();
        super.onCleared();
    }
}
