package app.di;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SplitInstallCallback implements SessionCallback {
    private InstallHost host;
    private InstallSession session;
    private Intent intent;
    private Context context;

    private SplitInstallCallback() {
    }

    public SplitInstallCallback(InstallHost host, InstallSession session, Intent intent, Context context) {
        this.host = host;
        this.session = session;
        this.intent = intent;
        this.context = context;
    }

    @Override // app.di.SessionCallback
    public final void onInstalling() {
        this.host.handler.post(new SplitListTask.StatusPostRunnable(this.host, this.session, 5, 0));
    }

    @Override // app.di.SessionCallback
    public final void onError(int errorCode) {
        this.host.handler.post(new SplitListTask.StatusPostRunnable(this.host, this.session, 6, errorCode));
    }

    @Override // app.di.SessionCallback
    public final void onVerified() {
        if (!this.intent.getBooleanExtra("triggered_from_app_after_verification", false)) {
            this.intent.putExtra("triggered_from_app_after_verification", true);
            this.context.sendBroadcast(this.intent);
        } else {
            ApiLevelCheck.DiagnosticLog diagnosticLog = this.host.logger;
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(diagnosticLog.message, "Splits copied and verified more than once.", args);
            }
        }
    }
}
