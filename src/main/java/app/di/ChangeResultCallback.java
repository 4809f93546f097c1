package app.di;
import com.google.firebase.crashlytics.internal.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChangeResultCallback implements Dispatcher.Callback {
    private SessionManager sessionManager;

    private ChangeResultCallback() {}

    public ChangeResultCallback(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onComplete(Provider3 provider) {
        SessionManager session = sessionManager;
        Logger.getLogger();
        session.result.set((ResultHolder) provider.getPayload());
    }
}
