/*
 * Describes a task-based call on a client of type A: subclasses implement doExecute and complete
 * the task source with a ResultT. Each call carries its required features, an auto-resolve flag
 * and a feature version. The builder requires an executor, lets callers set the other three
 * values, and build wraps them in a ListenerAdapter.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

public abstract class TaskApiCall<A extends ApiClient2.ClientType, ResultT> {
    private final boolean autoResolve;
    private final int featureVersion;
    private final Feature[] features;

    public static <A extends ApiClient2.ClientType, ResultT> TaskApiCallBuilder<A, ResultT> builder() {
        return new TaskApiCallBuilder<>(null);
    }

    protected abstract void doExecute(A client, TaskCompletionSource<ResultT> taskSource);

    public final Feature[] getRequiredFeatures() {
        return this.features;
    }

    public boolean shouldAutoResolve() {
        return this.autoResolve;
    }

    public final int getFeatureVersion() {
        return this.featureVersion;
    }

    @Deprecated
    public TaskApiCall() {
        this.features = null;
        // The deprecated constructor leaves no features, no auto-resolve and version 0.
        this.autoResolve = false;
        this.featureVersion = 0;
    }

    protected TaskApiCall(Feature[] featureArr, boolean z, int i) {
        this.features = featureArr;
        // Auto-resolve holds only when features are given. For example, a builder left at its
        // default autoResolve of true but with no setFeatures call yields features null, so
        // shouldAutoResolve is false.
        this.autoResolve = featureArr != null && z;
        this.featureVersion = i;
    }

    public static final class TaskApiCallBuilder<A extends ApiClient2.ClientType, ResultT> {
        private Feature[] features;
        TaskExecutor<A, TaskCompletionSource<ResultT>> executor;
        private int featureVersion = 0;
        /**
         * Defaults to true, but still depends on features being set, as the constructor requires.
         */
        private boolean autoResolve = true;

        private TaskApiCallBuilder() {
        }

        TaskApiCallBuilder(BuilderTag tag) {
        }

        public final TaskApiCallBuilder<A, ResultT> setFeatureVersion(int i) {
            this.featureVersion = i;
            return this;
        }

        public final TaskApiCallBuilder<A, ResultT> setExecutor(TaskExecutor<A, TaskCompletionSource<ResultT>> taskExecutor) {
            this.executor = taskExecutor;
            return this;
        }

        public final TaskApiCallBuilder<A, ResultT> setAutoResolve(boolean z) {
            this.autoResolve = z;
            return this;
        }

        public final TaskApiCallBuilder<A, ResultT> setFeatures(Feature... featureArr) {
            this.features = featureArr;
            return this;
        }

        public final TaskApiCall<A, ResultT> build() {
            // The executor is the only required setting; build fails fast without it, rather than
            // creating a call that can do nothing.
            if (this.executor == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            // Passes the builder itself, so the adapter can reach its executor, along with the
            // collected settings.
            return new ListenerAdapter(this, this.features, this.autoResolve, this.featureVersion);
        }
    }
}
