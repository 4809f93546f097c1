package app.di;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import com.google.android.play.core.splitinstall.SplitInstallException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InstallManagerImpl implements SplitInstallManager {
    SplitStateRegistry installHost;
    private LanguageSplits.LanguageCatalog languageCatalog;
    private Handler handler;
    private ForegroundTimer.Builder foregroundTimer;
    private UninstallState.DeferredUninstallStore uninstallStore;

    private InstallManagerImpl() {
    }

    InstallManagerImpl(ForegroundTimer.Builder foregroundTimer, Context context) {
        String packageName = context.getPackageName();
        this.handler = new Handler(Looper.getMainLooper());
        this.languageCatalog = new LanguageSplits.LanguageCatalog(context, packageName);
        this.foregroundTimer = foregroundTimer;
        this.installHost = SplitStateRegistry.create(context);
        this.uninstallStore = new UninstallState.DeferredUninstallStore(context);
    }

    @Override
    public final Set<String> getInstalledModules() {
        return this.languageCatalog.getInstalledModules();
    }

    @Override
    public final synchronized void registerListener(SplitInstallStateListener splitInstallStateListener) {
        SplitStateRegistry registry = this.installHost;
        synchronized (registry) {
            ApiLevelCheck.DiagnosticLog logger = registry.logger;
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 4)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "registerListener", args);
            }
            if (splitInstallStateListener == null) {
                throw new NullPointerException("Registered Play Core listener should not be null.");
            }
            registry.listeners.add(splitInstallStateListener);
            registry.updateRegistration();
        }
    }

    @Override
    public final Task<Integer> startInstall(SplitInstallRequest splitInstallRequest) {
        Set<String> set;
        if (!splitInstallRequest.languages.isEmpty() && Build.VERSION.SDK_INT < 21) {
            return Tasks.forException(new SplitInstallException(-5));
        }
        LanguageSplits.LanguageCatalog languageCatalog = this.languageCatalog;
        ModuleSplits.ModuleSetFilter splits = languageCatalog.getSplits();
        if (splits != null) {
            set = new HashSet<>();
            Set<String> modules = languageCatalog.getModules();
            modules.add("");
            Set<String> installedModules = languageCatalog.getInstalledModules();
            installedModules.add("");
            for (Map.Entry<String, Set<String>> entry : splits.filterModules(installedModules).entrySet()) {
                if (modules.containsAll(entry.getValue())) {
                    set.add((String) entry.getKey());
                }
            }
        } else {
            set = null;
        }
        if (set != null) {
            Set<String> requestedLanguages = new HashSet<>();
            for (Locale language : splitInstallRequest.languages) {
                requestedLanguages.add(language.getLanguage());
            }
            if (!set.containsAll(requestedLanguages)) {
                return this.foregroundTimer.buildTask(splitInstallRequest.moduleNames, toLanguageTags(splitInstallRequest.languages));
            }
        }
        List<String> moduleNames = splitInstallRequest.moduleNames;
        if (getInstalledModules().containsAll(moduleNames)) {
            boolean z = Build.VERSION.SDK_INT < 21;
            if (!z) {
                z = Collections.disjoint(splitInstallRequest.moduleNames, this.uninstallStore.getInstalledLanguages());
            }
            if (z) {
                this.handler.post(new PrivacyPolicyFetcher.SessionStatusReporter(this, splitInstallRequest));
                return Tasks.forResult(Integer.valueOf(0));
            }
        }
        return this.foregroundTimer.buildTask(splitInstallRequest.moduleNames, toLanguageTags(splitInstallRequest.languages));
    }

    @Override
    public final synchronized void unregisterListener(SplitInstallStateListener splitInstallStateListener) {
        SplitStateRegistry registry = this.installHost;
        synchronized (registry) {
            ApiLevelCheck.DiagnosticLog logger = registry.logger;
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 4)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "unregisterListener", args);
            }
            if (splitInstallStateListener == null) {
                throw new NullPointerException("Unregistered Play Core listener should not be null.");
            }
            registry.listeners.remove(splitInstallStateListener);
            registry.updateRegistration();
        }
    }

    static List<String> toLanguageTags(List<Locale> list) {
        List<String> arrayList = new ArrayList<>(list.size());
        for (Locale locale : list) {
            if (Build.VERSION.SDK_INT >= 21) {
                arrayList.add(locale.toLanguageTag());
            }
        }
        return arrayList;
    }
}
