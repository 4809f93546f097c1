package app.di;
import android.os.Bundle;
import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStatusReporter implements Runnable {
    private PrivacyInstallManager.InstallManagerImpl installManager;
    private SplitInstallRequest request;

    private SessionStatusReporter() {
    }

    SessionStatusReporter(PrivacyInstallManager.InstallManagerImpl installManager, SplitInstallRequest request) {
        this.installManager = installManager;
        this.request = request;
    }

    @Override
    public final void run() {
        SplitStateRegistry registry = this.installManager.installHost;
        List list = this.request.moduleNames;
        List languageTags = PrivacyInstallManager.InstallManagerImpl.toLanguageTags(this.request.languages);
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", 0);
        bundle.putInt("status", 5);
        bundle.putInt("error_code", 0);
        if (!list.isEmpty()) {
            bundle.putStringArrayList("module_names", new ArrayList(list));
        }
        if (!languageTags.isEmpty()) {
            bundle.putStringArrayList("languages", new ArrayList(languageTags));
        }
        bundle.putLong("total_bytes_to_download", 0L);
        bundle.putLong("bytes_downloaded", 0L);
        registry.update(InstallSession.fromBundle(bundle));
    }
}
