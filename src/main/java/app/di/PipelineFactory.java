/*
 * Produces a new ExtractorHandle per get from eight providers. Its inputs include values of the
 * types built by ScanSessionFactory, WrapperFactory and ConfigProviderFactory, so a handle
 * combines a session snapshot, a slice verifier and a worker builder with coordinator, metrics,
 * permission and session-builder inputs.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.util.Objects;

/**
 * Builds a MiuiDeviceCompliance.ExtractorHandle; the client config goes in as a Lazy,
 * while every other dependency is resolved immediately, in argument order.
 */
public final class PipelineFactory implements Provider {
    private final Provider<SessionStore.SessionSnapshot> sessionSnapshot;
    private final Provider<ClientConfig> clientConfig;
    private final Provider<Coordinator.Instance> coordinatorInstance;
    private final Provider<SliceVerifier> sliceVerifier;
    private final Provider<FeatureMetrics.Snapshot> snapshot;
    private final Provider<PermissionChecker2.Dependencies> dependencies;
    private final Provider<WorkerComponents.Builder> workerBuilder;
    private final Provider<SessionComponents.Builder> sessionBuilder;

    @Override
    public final Object get() {
        // Each eager provider is called once per get, and if any of them throws, no handle is
        // made. An already-Lazy client config provider is shared by all handles; a plain one gets
        // a fresh DoubleCheck here, so each handle caches its own config.
        return
            new MiuiDeviceCompliance.ExtractorHandle(
                this.sessionSnapshot.get(),
                (this.clientConfig instanceof Lazy) ? (Lazy) this.clientConfig : DoubleCheck.lazy(Objects.requireNonNull(this.clientConfig)),
                this.coordinatorInstance.get(),
                this.sliceVerifier.get(),
                this.snapshot.get(),
                this.dependencies.get(),
                this.workerBuilder.get(),
                this.sessionBuilder.get()
        );
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get.
     */
    public PipelineFactory(
        final Provider<SessionStore.SessionSnapshot> sessionSnapshot,
        final Provider<ClientConfig> clientConfig,
        final Provider<Coordinator.Instance> coordinatorInstance,
        final Provider<SliceVerifier> sliceVerifier,
        final Provider<FeatureMetrics.Snapshot> snapshot,
        final Provider<PermissionChecker2.Dependencies> dependencies,
        final Provider<WorkerComponents.Builder> workerBuilder,
        final Provider<SessionComponents.Builder> sessionBuilder
    ) {
        this.sessionSnapshot = sessionSnapshot;
        this.clientConfig = clientConfig;
        this.coordinatorInstance = coordinatorInstance;
        this.sliceVerifier = sliceVerifier;
        this.snapshot = snapshot;
        this.dependencies = dependencies;
        this.workerBuilder = workerBuilder;
        this.sessionBuilder = sessionBuilder;
    }
}
