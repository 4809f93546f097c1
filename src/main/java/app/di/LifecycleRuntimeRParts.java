package app.di;

/**
 * A runnable over a LifecycleDispatcher that the shrinker had nested in androidx.lifecycle.runtime.R,
 * moved here as it stood. Nothing builds it.
 */
public final class LifecycleRuntimeRParts {
    public static final class aux implements Runnable {
        private LifecycleDispatcher stopServiceToken;

        public aux(LifecycleDispatcher dispatcher) {
            this.stopServiceToken = dispatcher;
        }

        @Override // java.lang.Runnable
        public final void run() {
            this.stopServiceToken.dispatch(Flags.defaultState);
        }
    }
}
