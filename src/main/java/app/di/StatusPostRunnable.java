package app.di;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StatusPostRunnable implements Runnable {
    private InstallHost host;
    private InstallSession session;
    private int errorCode;
    private int extra;

    private StatusPostRunnable() {
    }

    public StatusPostRunnable(InstallHost host, InstallSession session, int errorCode, int extra) {
        this.host = host;
        this.session = session;
        this.errorCode = errorCode;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplitStateRegistry splitStateRegistry = this.host;
        InstallSession installSession = this.session;
        int errorCode = this.errorCode;
        int extra = this.extra;
        splitStateRegistry.notifyStateChanged(new SplitInstallSessionStateImpl(installSession.sessionId(), errorCode, extra,
                installSession.bytesDownloaded(), installSession.totalBytes(),
                installSession.moduleNames(), installSession.languages(),
                installSession.resolutionIntent(), installSession.splitFileIntents()));
    }
}
