package app.di;
import com.google.firebase.crashlytics.internal.Logger;
import kotlin.Unit;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewConfiguration;
import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsCollectionSettings {
    public Object lock;
    public TaskCompletionSource<Void> initSource;
    public boolean resolved;
    public boolean usingManifestValue;
    public TaskCompletionSource<Void> completionSource;
    public FirebaseApp app;
    public SharedPreferences prefs;
    public Boolean collectionEnabled;

    private CrashlyticsCollectionSettings() {
    }

    public CrashlyticsCollectionSettings(FirebaseApp firebaseApp) {
        this.lock = new Object();
        this.initSource = new TaskCompletionSource<>();
        this.resolved = false;
        this.usingManifestValue = false;
        this.completionSource = new TaskCompletionSource<>();
        boolean deleted = firebaseApp.deleted.get();
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
        Context context = firebaseApp.applicationContext;
        this.app = firebaseApp;
        this.prefs = SharedPrefsProvider.getPreferences(context);
        Boolean enabled = null;
        if (this.prefs.contains("firebase_crashlytics_collection_enabled")) {
            this.usingManifestValue = false;
            enabled = this.prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
        if (enabled == null) {
            Boolean readManifestValue = readManifestValue(context);
            if (readManifestValue == null) {
                this.usingManifestValue = false;
                enabled = null;
            } else {
                this.usingManifestValue = true;
                enabled =
                        Boolean.TRUE.equals(readManifestValue);
            }
        }
        this.collectionEnabled = enabled;
        synchronized (this.lock) {
            if (isEnabled()) {
                this.initSource.setResult(null);
                this.resolved = true;
            }
        }
    }

    public static Boolean readManifestValue(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            PackageItemInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo == null) {
                return null;
            }
            Bundle bundle = applicationInfo.metaData;
            if (bundle == null) {
                return null;
            }
            if (!bundle.containsKey("firebase_crashlytics_collection_enabled")) {
                return null;
            }
            return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled"));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.getLogger();
            return null;
        }
    }

    public final boolean isEnabled() {
        boolean booleanValue;
        synchronized (this) {
            if (this.collectionEnabled != null) {
                booleanValue = this.collectionEnabled.booleanValue();
            } else {
                FirebaseApp firebaseApp = this.app;
                boolean deleted = firebaseApp.deleted.get();
                if (!deleted) {
                    booleanValue = firebaseApp.dataCollectionConfigStorage.get().isEnabled();
                } else {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
            }
            if (this.collectionEnabled != null) {
                boolean fromManifest = this.usingManifestValue;
            }
            Logger.getLogger();
        }
        return booleanValue;
    }

    public final AsyncResult<Void> getInitTask() {
        AsyncResultImpl<Void> task;
        synchronized (this.lock) {
            task = this.initSource.getTask();
        }
        return task;
    }
}
