package app.di;

import java.util.concurrent.Callable;

/**
 * Two small tasks (a callable and a runnable over a FragmentHost) that the shrinker had nested in
 * androidx.fragment.R, moved here as they stood. Nothing builds them.
 */
public final class FragmentRParts {
    public static final class If implements Callable {
        private FragmentHost stopServiceToken;

        public If(FragmentHost ft) {
            this.stopServiceToken = ft;
        }

        @Override // java.util.concurrent.Callable
        public final Object call() {
            this.stopServiceToken.execute();
            return null;
        }
    }

    public static final class aux implements Runnable {
        private FragmentHost setServiceForeground;

        public aux(FragmentHost ft) {
            this.setServiceForeground = ft;
        }

        @Override // java.lang.Runnable
        public final void run() {
            FragmentHost ft = this.setServiceForeground;
            StateUtil.set(ft.state, 0);
            StateUtil.set(ft.state, null);
            FragmentTransitionState state = Flags.defaultState;
            synchronized (ft.lock) {
                FragmentTransitionRequester requester = ft.requester;
                if (requester != null) {
                    requester.request(state);
                }
            }
        }
    }
}
