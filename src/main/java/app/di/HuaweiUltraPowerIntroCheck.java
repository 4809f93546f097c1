package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HuaweiUltraPowerIntroCheck extends TaskUseCase {
    private static long decodeKey;
    // Counters that drive the opaque control-flow branches.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object execute(Object parameters) {
        Unit unit = (Unit) parameters;
        int i = flowCounter;
        int i2 = (i + 67) % 128;
        flowState = i2;
        boolean z = i2 % 2 != 0;
        Boolean shouldShowIntroduction = shouldShowIntroduction(unit);
        if (z) {
            ((HuaweiUltraPowerIntroCheck) null).superHashCode();
        }
        int i4 = (flowState + 79) % 128;
        flowCounter = i4;
        if (i4 % 2 != 0) {
            return shouldShowIntroduction;
        }
        int i5 = 66 / 0;
        return shouldShowIntroduction;
    }

    private final FinderController activityMonitor;
    private final AppSettings2 appSettings;
    private final UserTypeProvider getCurrentUserProfileUseCase;
    private final FlagEvaluator isHuaweiDeviceUseCase;
    private final WasHuaweiUltraPowerIntroductionShownRecentlyUseCase wasHuaweiUltraPowerIntroductionShownRecentlyUseCase;

    public HuaweiUltraPowerIntroCheck(FinderController activityMonitor,
                                      AppSettings2 appSettings,
                                      UserTypeProvider getCurrentUserProfileUseCase,
                                      FlagEvaluator isHuaweiDeviceUseCase,
                                      WasHuaweiUltraPowerIntroductionShownRecentlyUseCase wasHuaweiUltraPowerIntroductionShownRecentlyUseCase) {
        Intrinsics.checkNotNullParameter(activityMonitor, "activityMonitor");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(isHuaweiDeviceUseCase, "isHuaweiDeviceUseCase");
        Intrinsics.checkNotNullParameter(wasHuaweiUltraPowerIntroductionShownRecentlyUseCase, "wasHuaweiUltraPowerIntroductionShownRecentlyUseCase");
        this.activityMonitor = activityMonitor;
        this.appSettings = appSettings;
        this.getCurrentUserProfileUseCase = getCurrentUserProfileUseCase;
        this.isHuaweiDeviceUseCase = isHuaweiDeviceUseCase;
        this.wasHuaweiUltraPowerIntroductionShownRecentlyUseCase = wasHuaweiUltraPowerIntroductionShownRecentlyUseCase;
    }

    private Boolean shouldShowIntroduction(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        char[] emptyData = {};
        boolean show = false;
        decrypt(emptyData, Drawable.resolveOpacity(0, 0)).intern();
        boolean huaweiDevice = (Boolean) ResultFold.fold(this.isHuaweiDeviceUseCase.executeSync(Unit.INSTANCE), (Function1) BooleanUnboxer.INSTANCE, (Function1) ExceptionThrower.INSTANCE, (Function0) DefaultFalseSupplier.INSTANCE);
        boolean childUser = (Boolean) ResultFold.fold(this.getCurrentUserProfileUseCase.executeSync(Unit.INSTANCE), (Function1) ChildUserPredicate.INSTANCE, (Function1) ExceptionPropagator.INSTANCE, (Function0) FalseSupplier.INSTANCE);
        boolean shownRecently = (Boolean) ResultFold.fold(this.wasHuaweiUltraPowerIntroductionShownRecentlyUseCase.executeSync(Unit.INSTANCE), (Function1) BooleanValueMapper.INSTANCE, (Function1) ExceptionRelay.INSTANCE, (Function0) FallbackFalseSupplier.INSTANCE);
        Object activeState = this.activityMonitor.getActiveState().getValue();
        if (activeState != null) {
            int i = flowCounter + 117;
            flowState = i % 128;
            if (i % 2 != 0) {
                int i2 = 91 / 0;
            }
        } else {
            activeState = null;
        }
        Boolean value = (Boolean) activeState;
        boolean active;
        if (value == null) {
            int i = flowCounter + 57;
            flowState = i % 128;
            active = false;
        } else {
            active = value;
        }
        if (huaweiDevice && DeviceInfo.isSupportedDevice()) {
            int i = flowState + 105;
            flowCounter = i % 128;
            if (childUser && !active) {
                int i3 = flowState + 33;
                flowCounter = i3 % 128;
                if (this.appSettings.isIntroductionEnabled()) {
                    int i5 = flowCounter + 103;
                    flowState = i5 % 128;
                    if (i5 % 2 != 0) {
                        if (this.appSettings.isIntroductionShown()) {
                            show = true;
                            return show;
                        }
                    } else if (this.appSettings.isIntroductionShown()) {
                        return show;
                    }
                    if (shownRecently) {
                        int i6 = flowCounter + 43;
                        flowState = i6 % 128;
                        show = true;
                    }
                }
            }
        }
        return show;
    }

    // Decodes an obfuscated string; every char after the first four is XOR-masked with them and the key.
    private static String decrypt(char[] key1, int i) {
        synchronized (CharPartitioner.lock) {
            char[] decrypt = CharPartitioner.partition(decodeKey, key1, i);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < decrypt.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                decrypt[CharPartitioner.index] = (char) (int) (decrypt[CharPartitioner.index] ^ decrypt[CharPartitioner.index % 4] ^ CharPartitioner.offset * decodeKey);
                CharPartitioner.index++;
            }
            return new String(decrypt, 4, decrypt.length - 4);
        }
    }

    static void initDecodeKey() {
        decodeKey = -925912538333882458L;
    }

    static {
        initDecodeKey();
        int i = flowCounter + 83;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((HuaweiUltraPowerIntroCheck) null).superHashCode();
        }
    }

    public static final class AssetPackServiceComponent implements AssetPackServiceInjector {
        private ServiceModule module;
        private Provider<Context> contextProvider;
        private Provider<StorageHolder.Storage> storageProvider;
        private Provider<PackStateHolder.PackStates> packStatesProvider;
        private Provider<TrackerHolder.Tracker> trackerProvider;
        private Provider<VersionHolder.VersionCheck> versionCheckProvider;
        private Provider<String> packageNameProvider;
        private Provider<ServiceClient> serviceClientProvider;
        private Provider<Executor> executorProvider;
        private Provider<SessionStore.Extractor> extractorProvider;
        private Provider<PackManager> packManagerProvider;
        private Provider<StatusHolder.StatusReporter> statusReporterProvider;
        private Provider<ChunkHolder.ChunkVerifier> chunkVerifierProvider;
        private Provider<MergeHolder.Merger> mergerProvider;
        private Provider<SliceHolder.SliceWriter> sliceWriterProvider;
        private Provider<CleanupHolder.Cleaner> cleanerProvider;
        private Provider<TaskHolder.TaskRunner> taskRunnerProvider;
        private Provider<AppNotifier> notifierProvider;
        private Provider<ExtractionHolder.ExtractionService> extractionServiceProvider;

        private AssetPackServiceComponent() {}

        public AssetPackServiceComponent(ServiceModule module) {
            this.module = module;
            contextProvider = new ContextFactory(module);
            StorageFactory storageFactory = new StorageFactory(contextProvider);
            storageProvider = DoubleCheck.provider(storageFactory);
            PackStatesFactory packStatesFactory = new PackStatesFactory(contextProvider, storageProvider);
            packStatesProvider = DoubleCheck.provider(packStatesFactory);
            Provider trackerSource = androidx.appcompat.R.c.setServiceForeground;
            Objects.requireNonNull(trackerSource);
            this.trackerProvider = !(trackerSource instanceof DoubleCheck) ? DoubleCheck.provider(trackerSource)
                    : trackerSource;
            VersionCheckFactory versionCheckFactory = new VersionCheckFactory(contextProvider, this.trackerProvider);
            versionCheckProvider = DoubleCheck.provider(versionCheckFactory);
            PackageNameFactory packageNameFactory = new PackageNameFactory(contextProvider);
            packageNameProvider = DoubleCheck.provider(packageNameFactory);
            this.serviceClientProvider = new DelegatingProvider<>();
            Provider executorSource = ExecutorProviders$3.INSTANCE;
            Objects.requireNonNull(executorSource);
            executorProvider = !(executorSource instanceof DoubleCheck) ? DoubleCheck.provider(executorSource)
                    : executorSource;
            ExtractorFactory extractorFactory = new ExtractorFactory(packStatesProvider, this.serviceClientProvider,
                    this.trackerProvider, executorProvider);
            extractorProvider = DoubleCheck.provider(extractorFactory);
            this.packManagerProvider = new DelegatingProvider<>();
            StatusReporterFactory statusReporterFactory = new StatusReporterFactory(packStatesProvider,
                    this.serviceClientProvider, this.packManagerProvider, this.trackerProvider);
            statusReporterProvider = DoubleCheck.provider(statusReporterFactory);
            ChunkVerifierFactory chunkVerifierFactory = new ChunkVerifierFactory(packStatesProvider);
            chunkVerifierProvider = DoubleCheck.provider(chunkVerifierFactory);
            MergerFactory mergerFactory = new MergerFactory(packStatesProvider);
            mergerProvider = DoubleCheck.provider(mergerFactory);
            SliceWriterFactory sliceWriterFactory = new SliceWriterFactory(packStatesProvider,
                    this.serviceClientProvider, extractorProvider, executorProvider, this.trackerProvider);
            sliceWriterProvider = DoubleCheck.provider(sliceWriterFactory);
            CleanerFactory cleanerFactory = new CleanerFactory(packStatesProvider, this.serviceClientProvider);
            cleanerProvider = DoubleCheck.provider(cleanerFactory);
            ClientCallbackFactory clientCallbackFactory = new ClientCallbackFactory(this.serviceClientProvider);
            Provider clientCallbackProvider = DoubleCheck.provider(clientCallbackFactory);
            TaskQueueFactory taskQueueFactory = new TaskQueueFactory(extractorProvider, packStatesProvider,
                    clientCallbackProvider);
            Provider taskQueueProvider = DoubleCheck.provider(taskQueueFactory);
            TaskRunnerFactory taskRunnerFactory = new TaskRunnerFactory(extractorProvider, this.serviceClientProvider,
                    statusReporterProvider, chunkVerifierProvider, mergerProvider, sliceWriterProvider,
                    cleanerProvider, taskQueueProvider);
            taskRunnerProvider = DoubleCheck.provider(taskRunnerFactory);
            Provider notifierSource = androidx.appcompat.R.a.cancel;
            Objects.requireNonNull(notifierSource);
            notifierProvider = !(notifierSource instanceof DoubleCheck) ? DoubleCheck.provider(notifierSource)
                    : notifierSource;
            ListenerProvider listenerProvider = ListenerProviders.INSTANCE;
            Objects.requireNonNull(listenerProvider);
            Provider listenerSource = !((Object) listenerProvider instanceof DoubleCheck)
                    ? DoubleCheck.provider(listenerProvider)
                    : listenerProvider;
            Provider<PackManager> packManager = this.packManagerProvider;
            PackManagerFactory packManagerFactory = new PackManagerFactory(contextProvider, extractorProvider,
                    taskRunnerProvider, this.serviceClientProvider, this.trackerProvider, notifierProvider,
                    executorProvider, listenerSource);
            Provider cachedPackManager = DoubleCheck.provider(packManagerFactory);
            DelegatingProvider packManagerDelegate = (DelegatingProvider) packManager;
            // A delegate may be assigned only once.
            if (packManagerDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            packManagerDelegate.delegate = cachedPackManager;
            ServiceConnectionFactory connectionFactory = new ServiceConnectionFactory(packageNameProvider,
                    this.packManagerProvider, this.trackerProvider, contextProvider, storageProvider,
                    executorProvider);
            Provider connectionProvider = DoubleCheck.provider(connectionFactory);
            ServiceClientFactory serviceClientFactory = new ServiceClientFactory(contextProvider,
                    versionCheckProvider, connectionProvider);
            Provider cachedServiceClient = DoubleCheck.provider(serviceClientFactory);
            DelegatingProvider clientDelegate = (DelegatingProvider) this.serviceClientProvider;
            if (clientDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            clientDelegate.delegate = cachedServiceClient;
            ContextHelperFactory contextHelperFactory = new ContextHelperFactory(contextProvider);
            Provider contextHelperProvider = DoubleCheck.provider(contextHelperFactory);
            ExtractionServiceFactory extractionServiceFactory = new ExtractionServiceFactory(packStatesProvider,
                    this.serviceClientProvider, this.packManagerProvider, contextHelperProvider, extractorProvider,
                    this.trackerProvider, notifierProvider, executorProvider);
            extractionServiceProvider = DoubleCheck.provider(extractionServiceFactory);
            ExtractionBinderFactory extractionBinderFactory = new ExtractionBinderFactory(extractionServiceProvider,
                    contextProvider);
            DoubleCheck.provider(extractionBinderFactory);
        }

        @Override
        public final void inject(AssetPackExtractionService service) {
            Context context = module.context;
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            service.INotificationSideChannel = context;
            service.setServiceForeground = extractionServiceProvider.get();
            service.cancel = packStatesProvider.get();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
