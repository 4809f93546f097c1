package androidx.fragment;

import java.util.concurrent.Callable;

import app.di.Flags;
import app.di.FragmentHost;
import app.di.FragmentTransitionRequester;
import app.di.FragmentTransitionState;
import app.di.StateUtil;

public final class R {
    private R() {
    }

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

    public static final class con {
        public static final int IActivityManager;
        public static final int asInterface;
        public static final int cancel;
        public static final int getDefaultImpl;
        public static final int setServiceForeground;
        public static final int[] INotificationSideChannel;
        public static final int[] stopServiceToken;

        static {
            IActivityManager = 1;
            asInterface = 0;
            cancel = 1;
            getDefaultImpl = 2;
            setServiceForeground = 0;
            INotificationSideChannel = new int[]{16842755, 16842960, 16842961};
            stopServiceToken = new int[]{16842755, 16842961};
        }
    }
}
