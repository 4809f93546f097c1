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

public final class AssetPackServiceComponent implements AssetPackServiceInjector {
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
