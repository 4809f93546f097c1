package androidx.lifecycle.runtime;

import app.di.Flags;
import app.di.LifecycleDispatcher;

public final class R {
    private R() {
    }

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
