package app.di;
import android.os.Bundle;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PostPurchaseRunnable implements Runnable {
    private Bundle bundle;
    private SessionHost host;
    private SessionState sessionState;

    private PostPurchaseRunnable() {
    }

    public PostPurchaseRunnable(SessionHost host, Bundle bundle2, SessionState sessionState2) {
        this.host = host;
        this.bundle = bundle2;
        this.sessionState = sessionState2;
    }

    @Override
    public final void run() {
        SessionHost host2 = this.host;
        Bundle bundle2 = this.bundle;
        SessionState sessionState2 = this.sessionState;
        SessionStore.SessionSnapshot snapshot = host2.snapshot;
        if (((Boolean) snapshot.evaluate(new NeedToShowInstructionsUseCase.Check(snapshot, bundle2))).booleanValue()) {
            host2.handler.post(new SessionTask.Runner(host2, sessionState2));
            host2.controller.get().complete();
        }
    }
}
