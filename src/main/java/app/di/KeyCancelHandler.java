package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyCancelHandler implements OnCompleteListener {
    private SessionTasks.SessionHandle sessionHandle;

    private KeyCancelHandler() {
    }

    public KeyCancelHandler(SessionTasks.SessionHandle sessionHandle) {
        this.sessionHandle = sessionHandle;
    }

    @Override
    public final void onComplete(Task task) {
        sessionHandle.sessionManager.stopSignal.stop((Void) null);
    }
}
