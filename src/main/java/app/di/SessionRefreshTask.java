package app.di;

import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRefreshTask implements Runnable {
    private SessionManager2.SessionHandle handle;

    private RefreshTask() {
    }

    public RefreshTask(SessionManager2.SessionHandle task) {
        this.handle = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handle.source.getAction();
        this.handle.owner.callback.onResult((Void) null);
    }
}
