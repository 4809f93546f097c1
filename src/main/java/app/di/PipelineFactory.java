package app.di;

import java.util.Objects;

/**
 * Builds a MiuiDeviceCompliance.ExtractorHandle; the client config goes in as a DelegateProvider,
 * while every other dependency is resolved immediately, in argument order.
 */
public final class PipelineFactory implements Provider2 {
    private final Provider2<SessionStore.SessionSnapshot> sessionSnapshot;
    private final Provider2<ClientConfig> clientConfig;
    private final Provider2<Coordinator.Instance> coordinatorInstance;
    private final Provider2<LicenseGroupObserver.SliceVerifier> sliceVerifier;
    private final Provider2<FeatureMetrics.Snapshot> snapshot;
    private final Provider2<PermissionChecker2.Dependencies> dependencies;
    private final Provider2<WorkerComponents.Builder> workerBuilder;
    private final Provider2<SessionComponents.Builder> sessionBuilder;

    @Override
    public final Object get() {
        return
            new MiuiDeviceCompliance.ExtractorHandle(
                this.sessionSnapshot.get(),
                (this.clientConfig instanceof DelegateProvider) ? (DelegateProvider) this.clientConfig : new InstanceFactory<>(Objects.requireNonNull(this.clientConfig)),
                this.coordinatorInstance.get(),
                this.sliceVerifier.get(),
                this.snapshot.get(),
                this.dependencies.get(),
                this.workerBuilder.get(),
                this.sessionBuilder.get()
        );
    }

    public PipelineFactory(
        final Provider2<SessionStore.SessionSnapshot> sessionSnapshot,
        final Provider2<ClientConfig> clientConfig,
        final Provider2<Coordinator.Instance> coordinatorInstance,
        final Provider2<LicenseGroupObserver.SliceVerifier> sliceVerifier,
        final Provider2<FeatureMetrics.Snapshot> snapshot,
        final Provider2<PermissionChecker2.Dependencies> dependencies,
        final Provider2<WorkerComponents.Builder> workerBuilder,
        final Provider2<SessionComponents.Builder> sessionBuilder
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
