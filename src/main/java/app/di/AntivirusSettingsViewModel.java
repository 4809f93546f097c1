/*
 * Backs an antivirus settings screen by turning use-case results into LiveData streams and sending
 * user actions back to use cases. The constructor attaches each use-case result to a
 * MediatorLiveData through addSource. Each callback folds the Result, and its success handler
 * writes the unwrapped value into that mediator. Two results are mapped straight into LiveData
 * instead, and refreshAvState derives avEnabledFlow from userTypeFlow and cosmosEnabledFlow.
 * Nested handler classes reach the private mediators through the static get...Flow accessors,
 * while onCleared releases the AV-setting and profile use cases.
 */
package app.di;

import kotlin.Unit;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AntivirusSettingsViewModel extends BaseViewModel {
    /**
     * Character table read by decodeString; initCipher allocates it with 26 entries, so every
     * decode must stay inside that range.
     */
    private static char[] cipherChars;
    /**
     * Per-position multiplier in decodeString: output position k is XORed with k times this value,
     * truncated to a char.
     */
    private static long cipherKey;

    /**
     * Derived flag written only by refreshAvState; its single source is userTypeFlow, which the
     * constructor attaches last.
     */
    private final MediatorLiveData<Boolean> avEnabledFlow;
    /**
     * Holds the read-only flag of the schema's antivirus enabled property unchanged;
     * refreshAvState compares it with Boolean.FALSE.
     */
    private final MediatorLiveData<Boolean> cosmosEnabledFlow;
    /**
     * Holds the inverse of the metered-scan enabled property's read-only flag, so true means the
     * setting may be changed.
     */
    private final MediatorLiveData<Boolean> meteredScanFlow;
    /**
     * User type from the latest loaded profile; because it is avEnabledFlow's source, each new
     * value triggers a recompute.
     */
    private final MediatorLiveData<UserType> userTypeFlow;
    private final MediatorLiveData<AvailabilityState> availabilityFlow;
    /**
     * Allowed network type; NetworkTypeMapper maps any result that is not a Success to UNMETERED.
     */
    private final LiveData<NetworkType2> networkTypeLive;
    /**
     * This field and the two below point at the same objects as their mediators, typed as LiveData
     * so the getters expose neither addSource nor a public setValue.
     */
    private final LiveData<Boolean> meteredScanLive;
    private final LiveData<AvailabilityState> availabilityLive;
    private final LiveData<Boolean> avEnabledLive;
    private final ActionParametersForwarder setAvDataUsageUseCase;
    private final AntiVirusEnabledHandler observeAvSettingUseCase;
    private final AntiVirusCardBinder setAvActiveUseCase;
    private final UserProfileController observeCurrentUserProfileUseCase;
    /**
     * Final and assigned false in the constructor, so refreshAvState and navigateToSubscription
     * always follow their false branches.
     */
    private final boolean avEnabled;
    private final ManualNavigationUseCase navigateManually;
    /**
     * AV-setting result unwrapped into a Boolean by ConsentChecker.
     */
    private final LiveData<Boolean> consentLive;

    /**
     * Shared static counters; every update stores a sum modulo 128, which keeps them in 0..127.
     */
    private static int callCount;
    private static int callSeed;

    static {
        callSeed = 1;
        initCipher();
        int i = callCount + 47;
        callSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Lets the nested ProfileInfoHandler reach the private userTypeFlow; it returns the field
     * itself, so writes through it reach the same mediator.
     */
    public static final MediatorLiveData getUserTypeFlow(AntivirusSettingsViewModel viewModel) {
        int i = callSeed + 95;
        callCount = i % 128;
        int i2 = i % 2;
        MediatorLiveData<UserType> flow = viewModel.userTypeFlow;
        int i3 = callSeed + 59;
        callCount = i3 % 128;
        int i4 = i3 % 2;
        return flow;
    }

    /**
     * Used by CosmosEnabledHandler to write into the private cosmosEnabledFlow.
     */
    public static final MediatorLiveData getCosmosEnabledFlow(AntivirusSettingsViewModel viewModel) {
        int i = callCount + 99;
        callSeed = i % 128;
        int i2 = i % 2;
        MediatorLiveData<Boolean> flow = viewModel.cosmosEnabledFlow;
        if (i2 == 0) {
            throw null;
        }
        int i3 = callCount + 19;
        callSeed = i3 % 128;
        int i4 = i3 % 2;
        return flow;
    }

    /**
     * Used by AvailabilityHandler to write into the private availabilityFlow.
     */
    public static final MediatorLiveData getAvailabilityFlow(AntivirusSettingsViewModel viewModel) {
        int i = callSeed + 111;
        callCount = i % 128;
        int i2 = i % 2;
        MediatorLiveData<AvailabilityState> flow = viewModel.availabilityFlow;
        int i3 = callSeed + 39;
        callCount = i3 % 128;
        int i4 = i3 % 2;
        return flow;
    }

    /**
     * Used by MeteredScanHandler to write into the private meteredScanFlow.
     */
    public static final MediatorLiveData getMeteredScanFlow(AntivirusSettingsViewModel viewModel) {
        int i = callSeed + 57;
        callCount = i % 128;
        int i2 = i % 2;
        MediatorLiveData<Boolean> flow = viewModel.meteredScanFlow;
        int i3 = callCount + 105;
        callSeed = i3 % 128;
        int i4 = i3 % 2;
        return flow;
    }

    /**
     * Order matters here: the mediators are created before the aliases and addSource calls use
     * them. Each mediator source is attached before its use case's execute call, so a result
     * emitted on execution already has its mediator in place. avEnabledFlow is chained last
     * because its source, userTypeFlow, is itself one of the mediators built above.
     */
    public AntivirusSettingsViewModel(ActionParametersForwarder setAVDataUsageUseCase, AntiVirusEnabledHandler observeAVSettingUseCase, AntiVirusCardBinder setAVActiveUseCase, UserProfileController observeCurrentUserProfileUseCase, ManualNavigationUseCase navigateManually, CosmosScanner observeAVSettingsSchemaInCosmosUseCase, ProtectionStatusSource observeAntivirusFeatureUIStateUseCase, ScanResultObserver observeAntiVirusAllowedNetworkTypeUseCase, boolean isAntivirusPromotionFeatureEnabled) {
        this.setAvDataUsageUseCase = setAVDataUsageUseCase;
        this.observeAvSettingUseCase = observeAVSettingUseCase;
        this.setAvActiveUseCase = setAVActiveUseCase;
        this.observeCurrentUserProfileUseCase = observeCurrentUserProfileUseCase;
        this.navigateManually = navigateManually;
        this.avEnabled = false;
        this.avEnabledFlow = new MediatorLiveData<>();
        this.meteredScanFlow = new MediatorLiveData<>();
        this.cosmosEnabledFlow = new MediatorLiveData<>();
        this.userTypeFlow = new MediatorLiveData<>();
        this.availabilityFlow = new MediatorLiveData<>();
        // A Success yields its NetworkType2 data unchanged; a Failure or any other result becomes
        // UNMETERED.
        this.networkTypeLive = LiveDataExtensions.map(observeAntiVirusAllowedNetworkTypeUseCase.result, NetworkTypeMapper.INSTANCE);
        this.meteredScanLive = this.meteredScanFlow;
        this.avEnabledLive = this.avEnabledFlow;
        this.availabilityLive = this.availabilityFlow;
        // Mapped from the same result the AV-setting use case produces; ConsentChecker passes a
        // successful Boolean through.
        this.consentLive = LiveDataExtensions.map(observeAVSettingUseCase.result, ConsentChecker.INSTANCE);
        // These two use cases feed only the mapped LiveData above, so they can start before any
        // mediator source is attached.
        observeAntiVirusAllowedNetworkTypeUseCase.execute(Unit.INSTANCE);
        observeAVSettingUseCase.execute(Unit.INSTANCE);
        final AntivirusSettingsViewModel viewModel = this;
        // Each profile Result goes to onProfileResult, which writes the UserProfile's type into
        // userTypeFlow.
        this.userTypeFlow.addSource(observeCurrentUserProfileUseCase.result, result -> {
            int i = callSeed + 43;
            callCount = i % 128;
            int i2 = i % 2;
            onProfileResult(viewModel, (Result) result);
            int i3 = callSeed + 1;
            callCount = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 5 / 0;
            }
        });
        // Feature UI state results go to onFeatureStateResult, which writes the AvailabilityState
        // into availabilityFlow.
        this.availabilityFlow.addSource(observeAntivirusFeatureUIStateUseCase.result, result -> {
            int i = callSeed + 77;
            callCount = i % 128;
            int i2 = i % 2 != 0 ? 0 : 1;
            onFeatureStateResult(viewModel, result);
            if (i2 == 0) {
                int i3 = 43 / 0;
            }
            int i3 = callCount + 5;
            callSeed = i3 % 128;
            int i4 = i3 % 2;
        });
        // The schema result feeds two mediators; this one keeps the enabled property's read-only
        // flag.
        this.cosmosEnabledFlow.addSource(observeAVSettingsSchemaInCosmosUseCase.result, result -> {
            int i = callCount + 95;
            callSeed = i % 128;
            onCosmosEnabledResult(viewModel, result);
            if (i % 2 == 0) {
                throw null;
            }
        });
        // Same schema result again, so one emission updates both cosmosEnabledFlow and
        // meteredScanFlow, each through its own handler.
        this.meteredScanFlow.addSource(observeAVSettingsSchemaInCosmosUseCase.result, result -> {
            int i = callCount + 37;
            callSeed = i % 128;
            onMeteredScanResult(viewModel, result);
            if (i % 2 == 0) {
                int i2 = 66 / 0;
            }
            int i3 = callCount + 45;
            callSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 70 / 0;
            }
        });
        // Started only after their sources are attached above.
        observeCurrentUserProfileUseCase.execute(Unit.INSTANCE);
        observeAntivirusFeatureUIStateUseCase.execute(Unit.INSTANCE);
        observeAVSettingsSchemaInCosmosUseCase.execute(Unit.INSTANCE);
        // avEnabledFlow recomputes whenever userTypeFlow emits; cosmosEnabledFlow is read by
        // refreshAvState but is not a source, so a change to it alone triggers no recompute.
        this.avEnabledFlow.addSource(this.userTypeFlow, new EnabledChangeObserver(this));
    }

    /**
     * Returns the constructor-set flag, which is false for every instance.
     */
    public final boolean isAvEnabled() {
        try {
            int i = callCount + 73;
            callSeed = i % 128;
            int i2 = i % 2;
            boolean enabled = this.avEnabled;
            int i3 = callCount + 79;
            callSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 82 / 0;
            }
            return enabled;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Exposes the mapped network type; callers change the stored setting through
     * updateNetworkType.
     */
    public final LiveData<NetworkType2> getNetworkType() {
        try {
            int i = callSeed + 41;
            callCount = i % 128;
            LiveData<NetworkType2> liveData = this.networkTypeLive;
            if (i % 2 != 0) {
                throw null;
            }
            return liveData;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Read-only view of meteredScanFlow.
     */
    public final LiveData<Boolean> getMeteredScanLive() {
        try {
            int i = callCount + 69;
            callSeed = i % 128;
            LiveData<Boolean> liveData = this.meteredScanLive;
            if (i % 2 == 0) {
                int i2 = 52 / 0;
            }
            return liveData;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Read-only view of avEnabledFlow, recomputed from the user type.
     */
    public final LiveData<Boolean> getAvEnabledLive() {
        try {
            int i = callCount + 55;
            callSeed = i % 128;
            LiveData<Boolean> liveData = this.avEnabledLive;
            if (i % 2 == 0) {
                throw null;
            }
            return liveData;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Read-only view of availabilityFlow.
     */
    public final LiveData<AvailabilityState> getAvailabilityLive() {
        try {
            int i = callCount + 43;
            callSeed = i % 128;
            int i2 = i % 2;
            LiveData<AvailabilityState> liveData = this.availabilityLive;
            int i3 = callCount + 105;
            callSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return liveData;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Consent flag mapped from the AV-setting result.
     */
    public final LiveData<Boolean> getConsentLive() {
        try {
            int i = callCount + 95;
            callSeed = i % 128;
            int i2 = i % 2;
            LiveData<Boolean> liveData = this.consentLive;
            int i3 = callSeed + 9;
            callCount = i3 % 128;
            int i4 = i3 % 2;
            return liveData;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Folds the profile Result: ProfileInfoHandler takes the UserProfile, ScanErrorLogger takes
     * the Exception, and EmptyAction takes no argument and does nothing.
     */
    private static final void onProfileResult(AntivirusSettingsViewModel antivirusSettingsViewModel, Result result) {
        ResultFold.fold(result, new ProfileInfoHandler(antivirusSettingsViewModel), ScanErrorLogger.INSTANCE, EmptyAction.INSTANCE);
        int i = callSeed + 121;
        callCount = i % 128;
        int i2 = i % 2;
    }

    // Pushes the user type of a loaded profile into the user type source.
    private static final class ProfileInfoHandler extends Lambda implements Function1 {
        /**
         * The owning view model, used to reach userTypeFlow through getUserTypeFlow.
         */
        private AntivirusSettingsViewModel avModel;

        ProfileInfoHandler(AntivirusSettingsViewModel this$0) {
            super(1);
            this.avModel = this$0;
        }

        @Override
        public final Object invoke(Object o1) {
            UserProfile profileInfo = (UserProfile) o1;
            // Writing the type into userTypeFlow in turn triggers the avEnabledFlow recompute.
            AntivirusSettingsViewModel.getUserTypeFlow(this.avModel).setValue(profileInfo.type);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same fold pattern: AvailabilityHandler takes the AvailabilityState, ExceptionLogger the
     * Exception, and DefaultDismissAction the no-argument case.
     */
    private static final void onFeatureStateResult(AntivirusSettingsViewModel antivirusSettingsViewModel, Result result) {
        ResultFold.fold(result, new AvailabilityHandler(antivirusSettingsViewModel), ExceptionLogger.INSTANCE, DefaultDismissAction.INSTANCE);
        int i = callSeed + 81;
        callCount = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    private static final class AvailabilityHandler extends Lambda implements Function1 {
        private AntivirusSettingsViewModel viewModel;

        AvailabilityHandler(AntivirusSettingsViewModel this$0) {
            super(1);
            this.viewModel = this$0;
        }

        @Override
        public final Object invoke(Object o1) {
            AvailabilityState featureState = (AvailabilityState) o1;
            // Writes the state unchanged, so availabilityLive observers see exactly what the use
            // case produced.
            AntivirusSettingsViewModel.getAvailabilityFlow(this.viewModel).setValue(featureState);
            return Unit.INSTANCE;
        }
    }

    /**
     * Folds the schema Result with CosmosEnabledHandler, ExceptionReporter and CloseAction.
     */
    private static final void onCosmosEnabledResult(AntivirusSettingsViewModel antivirusSettingsViewModel, Result result) {
        decodeString((char) ExpandableListView.getPackedPositionType(0L), View.combineMeasuredStates(0, 0), 26 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        ResultFold.fold(result, new CosmosEnabledHandler(antivirusSettingsViewModel), ExceptionReporter.INSTANCE, CloseAction.INSTANCE);
        int i = callSeed + 15;
        callCount = i % 128;
        int i2 = i % 2;
    }

    // Forwards the read-only flag of the Cosmos antivirus "enabled" property.
    private static final class CosmosEnabledHandler extends Lambda implements Function1 {
        private AntivirusSettingsViewModel viewModel;

        CosmosEnabledHandler(AntivirusSettingsViewModel this$0) {
            super(1);
            this.viewModel = this$0;
        }

        @Override
        public final Object invoke(Object o1) {
            CosmosSchema.Android.Properties.Antivirus av = (CosmosSchema.Android.Properties.Antivirus) o1;
            Boolean bool = av.properties.enabled.readOnly;
            // A null read-only flag writes nothing, so the flow keeps its previous value or stays
            // unset.
            if (bool != null) {
                AntivirusSettingsViewModel.getCosmosEnabledFlow(this.viewModel).setValue(bool);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Folds the same schema Result with MeteredScanHandler, ScanErrorHandler and NoOpResetAction.
     */
    private static final void onMeteredScanResult(AntivirusSettingsViewModel antivirusSettingsViewModel, Result result) {
        decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), ViewConfiguration.getKeyRepeatDelay() >> 16, Color.rgb(0, 0, 0) + 16777242).intern();
        ResultFold.fold(result, new MeteredScanHandler(antivirusSettingsViewModel), ScanErrorHandler.INSTANCE, NoOpResetAction.INSTANCE);
        int i = callCount + 109;
        callSeed = i % 128;
        int i2 = i % 2;
    }

    // Metered scanning is editable when its "enabled" property is not read-only.
    private static final class MeteredScanHandler extends Lambda implements Function1 {
        private AntivirusSettingsViewModel viewModel;

        MeteredScanHandler(AntivirusSettingsViewModel this$0) {
            super(1);
            this.viewModel = this$0;
        }

        @Override
        public final Object invoke(Object o1) {
            CosmosSchema.Android.Properties.Antivirus av = (CosmosSchema.Android.Properties.Antivirus) o1;
            Boolean readOnly = av.properties.meteredScan.properties.enabled.readOnly;
            // For example, readOnly true emits false (not editable), readOnly false emits true,
            // and null emits nothing.
            if (readOnly != null) {
                AntivirusSettingsViewModel.getMeteredScanFlow(this.viewModel).setValue(Boolean.valueOf(!readOnly.booleanValue()));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Picks a branch from avEnabled. On the false branch the result is true only for
     * UserType.USER; a null or any other user type gives false. On the true branch the result is
     * true only when cosmosEnabledFlow holds Boolean.FALSE.
     */
    private static final void refreshAvState(AntivirusSettingsViewModel viewModel) {
        int i = callCount + 19;
        callSeed = i % 128;
        int i2 = i % 2;
        boolean z = true;
        Object value = null;
        // With avEnabled false: userTypeFlow holding USER emits true, and a userTypeFlow with no
        // value yet emits false.
        if (!viewModel.avEnabled) {
            Object userType = viewModel.userTypeFlow.getValue();
            if (userType != null) {
                value = userType;
            }
            if (value == UserType.USER) {
                int i3 = callCount + 11;
                callSeed = i3 % 128;
            } else {
                z = false;
            }
            viewModel.avEnabledFlow.setValue(Boolean.valueOf(z));
            return;
        }
        int i3 = callSeed + 65;
        callCount = i3 % 128;
        Object cosmosEnabled = viewModel.cosmosEnabledFlow.getValue();
        if (i3 % 2 != 0) {
            int i4 = 93 / 0;
        }
        if (cosmosEnabled != null) {
            value = cosmosEnabled;
        }
        // areEqual accepts null, so an unset cosmosEnabledFlow gives false rather than throwing.
        z = Intrinsics.areEqual(value, Boolean.FALSE);
        viewModel.avEnabledFlow.setValue(Boolean.valueOf(z));
    }

    /**
     * Recompute entry point that delegates to refreshAvState.
     */
    static final void onEnabledChanged(AntivirusSettingsViewModel viewModel) {
        int i = callSeed + 113;
        callCount = i % 128;
        int i2 = i % 2;
        refreshAvState(viewModel);
        int i3 = callCount + 49;
        callSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Passes the choice to the data-usage use case; this method does not write networkTypeLive,
     * which changes only when the allowed-network-type result does.
     */
    public final void updateNetworkType(NetworkType2 value) {
        int i = callCount + 111;
        callSeed = i % 128;
        int i2 = i % 2;
        this.setAvDataUsageUseCase.execute(value);
        int i3 = callCount + 13;
        callSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Passes the boxed flag to setAvActiveUseCase; avEnabledFlow is not updated here.
     */
    public final void setAvActive(boolean z) {
        int i = callSeed + 71;
        callCount = i % 128;
        int i2 = i % 2;
        char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int offset = ViewConfiguration.getTouchSlop() >> 8;
        float maxVolume = AudioTrack.getMaxVolume();
        decodeString(key, offset, 27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
        this.setAvActiveUseCase.execute(Boolean.valueOf(z));
        int i3 = callCount + 57;
        callSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Opens the corporate subscription screen when avEnabled is true and the regular one
     * otherwise; since avEnabled is false, SUBSCRIPTION_VIEW is the one opened.
     */
    public final void navigateToSubscription() {
        int i = callCount + 111;
        callSeed = i % 128;
        boolean enabled = this.avEnabled;
        if (i % 2 == 0) {
            int i2 = 77 / 0;
        }
        if (enabled) {
            this.navigateManually.execute(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null));
            int i3 = callSeed + 11;
            callCount = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return;
        }
        this.navigateManually.execute(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW, null));
    }

    /**
     * Clears the AV-setting and profile use cases before the base class clears its own state.
     */
    @Override
    public final void onCleared() {
        int i = callSeed + 19;
        callCount = i % 128;
        int i2 = i % 2;
        this.observeAvSettingUseCase.onCleared();
        this.observeCurrentUserProfileUseCase.onCleared();
        super.onCleared();
        int i3 = callCount + 95;
        callSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    // XOR-decodes a slice of the cipher table with a position-dependent key.
    private static String decodeString(char c, int i, int i2) {
        int i3;
        // One output char for each requested position.
        char[] cArr = new char[i2];
        // SharedCounterHolder.index is static shared state, so the whole loop runs under its lock
        // to keep concurrent decodes from interleaving.
        synchronized (SharedCounterHolder.lock) {
            SharedCounterHolder.index = 0;
            while (true) {
                i3 = SharedCounterHolder.index;
                if (i3 >= i2) {
                    break;
                }
                // Output k = cipherChars[k + i] XOR (k × cipherKey) XOR c, cast to char so only
                // the low 16 bits remain; for example, i = 3 and i2 = 2 read entries 3 and 4, so i
                // + i2 must not exceed 26.
                cArr[SharedCounterHolder.index] = (char) (cipherChars[SharedCounterHolder.index + i] ^ (SharedCounterHolder.index * cipherKey) ^ c);
                SharedCounterHolder.index = i3 + 1;
            }
        }
        return new String(cArr);
    }

    /**
     * Called from the static initializer before any decode.
     */
    static void initCipher() {
        cipherChars = new char[26];
        cipherKey = 5397891358133724959L;
    }

    /**
     * Static entry that triggers the avEnabledFlow recompute for the given view model.
     */
    public static void initialize(AntivirusSettingsViewModel antivirusSettingsViewModel) {
        try {
            int i = callSeed + 67;
            callCount = i % 128;
            int i2 = i % 2;
            onEnabledChanged(antivirusSettingsViewModel);
            int i3 = callCount + 97;
            callSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 80 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
