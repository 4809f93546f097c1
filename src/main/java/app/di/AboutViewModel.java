/*
 * Backs an about screen with read-only LiveData values for version, device, OS, push status,
 * tenant, client and subscription details. The constructor creates one private MutableLiveData per
 * source and wraps each in Transformations.map with a mapper that turns the use case's Result into
 * a display value. Only then does it hand each MutableLiveData to its use case's execute call,
 * which fills it. The corporate-build flag is a MediatorLiveData seeded with false and updated
 * through VisibilityUpdater whenever the build check's LiveData emits.
 */
package app.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.Transformations;

public final class AboutViewModel extends BaseViewModel {

    /**
     * Fixed version string read through getVersion; AntiVirusVersionMapper exposes it only when
     * the anti-virus check succeeds with true.
     */
    private final String version = "1.6.283700";
    final StringTaskUseCase openLinkUseCase;
    final ManualNavigationUseCase manualNavigationUseCase;
    final EventTracker eventTracker;
    /**
     * Each LiveData below is a mapped view of a private MutableLiveData and stays unset until its
     * use case posts a Result; most mappers turn a non-success Result into null, while fcmStatus
     * falls back to 0.
     */
    final LiveData<String> versionNumber;
    final LiveData<Integer> fcmStatus;
    final LiveData<String> tenantId;
    final LiveData<String> clientId;
    final LiveData<String> browserVersion;
    final LiveData<String> deviceData;
    final LiveData<String> osVersion;
    final LiveData<String> apiLevel;
    final LiveData<String> osVersionDetails;
    final LiveData<String> antiVirusVersion;
    final LiveData<String> subscriptionNumber;
    /**
     * Starts as false; VisibilityUpdater sets it from the corporate-build check's result.
     */
    final MediatorLiveData<Boolean> corporateBuild;

    /**
     * Passes a fixed package name to LogFileWriter together with the caller's title.
     */
    public static void sendLog(@NonNull Context theContext, @NonNull String sendLogTitle) {
        // Static, so it can be called without a view model instance.
        LogFileWriter.sendLogs(theContext, "com.telteno.ms.swisscom.sa", sendLogTitle);
    }

    /**
     * Builds every output first, then starts the use cases one after another; each receives Unit
     * as input and the MutableLiveData it must fill. Match the parameters to their use case types
     * by position, because their names differ.
     */
    public AboutViewModel(@NonNull ManualNavigationUseCase navigateManuallyUseCase,
                   @NonNull StringTaskUseCase openLinkUseCase,
                   @NonNull EventTracker tracking,
                   @NonNull ProvisioningConfigLoader getSubscriptionNumberUseCase,
                   @NonNull BuildInfoProvider getVersionUseCase,
                   @NonNull BuildConfigChecker isAntiVirusAvailableUseCase,
                   @NonNull DisabledUseCase isCorporateBuildUseCase,
                   @NonNull PushTokenAction getFCMStatusUseCase,
                   @NonNull CaptionStateProvider getTenantIdFromApplicationSettingsUseCase,
                   @NonNull CleanupTask getCcrUuidUseCase,
                   @NonNull BrowserInfoQuery getBrowserVersionIfBrowsingProtectionAvailableUseCase,
                   @NonNull FeatureMetrics getOSVersionDataUseCase,
                   @NonNull ServiceHelper getDeviceDataUseCase) {
        this.manualNavigationUseCase = navigateManuallyUseCase;
        this.openLinkUseCase = openLinkUseCase;
        this.eventTracker = tracking;

        // The raw MutableLiveData types and double casts let use cases and mappers pass untyped
        // Result objects, so a wrong payload type fails at the mapper's cast at run time rather
        // than at compile time.
        final MutableLiveData antiVirusVersion = new MutableLiveData<>();
        this.antiVirusVersion = Transformations.map((LiveData) (LiveData) antiVirusVersion, (Function1) new AntiVirusVersionMapper(this));

        // One OS version source feeds the API level, the details and the release
        final MutableLiveData osVersionData = new MutableLiveData<>();
        this.apiLevel = Transformations.map((LiveData) (LiveData) osVersionData, (Function1) ApiLevelMapper.INSTANCE);
        this.osVersionDetails = Transformations.map((LiveData) (LiveData) osVersionData, (Function1) OsVersionDetailsMapper.INSTANCE);
        this.osVersion = Transformations.map((LiveData) (LiveData) osVersionData, (Function1) OsVersionDataMapper.INSTANCE);

        final MutableLiveData deviceDataContainer = new MutableLiveData<>();
        this.deviceData = Transformations.map((LiveData) (LiveData) deviceDataContainer, (Function1) DeviceDataMapper.INSTANCE);

        final MutableLiveData browserVersionData = new MutableLiveData<>();
        this.browserVersion = Transformations.map((LiveData) (LiveData) browserVersionData, (Function1) BrowserVersionMapper.INSTANCE);

        // This container feeds subscriptionNumber and is filled by the subscription use case
        // further down.
        final MutableLiveData data = new MutableLiveData<>();
        this.subscriptionNumber = Transformations.map((LiveData) (LiveData) data, (Function1) SubscriptionNumberMapper.INSTANCE);

        final MutableLiveData versionData = new MutableLiveData<>();
        this.versionNumber = Transformations.map((LiveData) (LiveData) versionData, (Function1) VersionNumberMapper.INSTANCE);

        final MutableLiveData fcmStatusData = new MutableLiveData<>();
        this.fcmStatus = Transformations.map((LiveData) (LiveData) fcmStatusData, (Function1) FcmStatusMapper.INSTANCE);

        final MutableLiveData tenantIdData = new MutableLiveData<>();
        this.tenantId = Transformations.map((LiveData) (LiveData) tenantIdData, (Function1) TenantIdMapper.INSTANCE);

        final MutableLiveData clientIdData = new MutableLiveData<>();
        this.clientId = Transformations.map((LiveData) (LiveData) clientIdData, (Function1) ClientIdMapper.INSTANCE);

        final MediatorLiveData<Boolean> newCorporateBuild = new MediatorLiveData<>();
        // Seeding false means observers see a non-corporate build until the check reports.
        final Boolean value = Boolean.valueOf(false);
        newCorporateBuild.setValue(value);
        this.corporateBuild = newCorporateBuild;

        // Captured so the lambda below can hand this instance to VisibilityUpdater.
        final AboutViewModel self = this;

        // addSource observes the build check's LiveData only while corporateBuild has an active
        // observer; each emitted Result is folded, with VisibilityUpdater writing a success
        // Boolean and ExceptionLogger and ProvideUnit as the other two handlers.
        this.corporateBuild.addSource(isCorporateBuildUseCase.executeAsLiveData(Unit.INSTANCE), result -> {
            ResultFold.fold((Result) result, (Function1) new VisibilityUpdater(self), (Function1) ExceptionLogger.INSTANCE, (Function0) ProvideUnit.INSTANCE);
        });

        // This check fills the container mapped by AntiVirusVersionMapper, so its Boolean result
        // decides whether the version string is shown.
        isAntiVirusAvailableUseCase.execute(Unit.INSTANCE, (MutableLiveData) antiVirusVersion);

        getSubscriptionNumberUseCase.execute(Unit.INSTANCE, (MutableLiveData) data);

        getVersionUseCase.execute(Unit.INSTANCE, (MutableLiveData) versionData);

        getFCMStatusUseCase.execute(Unit.INSTANCE, (MutableLiveData) fcmStatusData);

        getTenantIdFromApplicationSettingsUseCase.execute(Unit.INSTANCE, (MutableLiveData) tenantIdData);

        getCcrUuidUseCase.execute(Unit.INSTANCE, (MutableLiveData) clientIdData);

        getBrowserVersionIfBrowsingProtectionAvailableUseCase.execute(Unit.INSTANCE, (MutableLiveData) browserVersionData);

        getOSVersionDataUseCase.execute(Unit.INSTANCE, (MutableLiveData) osVersionData);

        getDeviceDataUseCase.execute(Unit.INSTANCE, (MutableLiveData) deviceDataContainer);
    }

    /**
     * Static accessor that lets AntiVirusVersionMapper read the private version field.
     */
    public static final String getVersion(AboutViewModel aboutViewModel) {
        return aboutViewModel.version;
    }
}
