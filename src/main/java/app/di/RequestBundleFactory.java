package app.di;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

public final class RequestBundleFactory {
    public FirebaseApp app;
    private AppMetadata.InstallationsHandle installations;
    private TokenClient tokenClient;
    private Provider<HeartbeatInfo> heartbeatProvider;
    private Provider<AppCheckToken> appCheckProvider;
    private BlockingExecutor blockingExecutor;

    private RequestBundleFactory() {}

    private RequestBundleFactory(
            FirebaseApp app,
            AppMetadata.InstallationsHandle installations,
            TokenClient tokenClient,
            Provider<HeartbeatInfo> heartbeatInfo,
            Provider<AppCheckToken> appCheckToken,
            BlockingExecutor blockingExecutor)
    {
        this.app = app;
        this.installations = installations;
        this.tokenClient = tokenClient;
        this.heartbeatProvider = heartbeatInfo;
        this.appCheckProvider = appCheckToken;
        this.blockingExecutor = blockingExecutor;
    }

    public RequestBundleFactory(
            FirebaseApp app,
            AppMetadata.InstallationsHandle installations,
            Provider<HeartbeatInfo> heartbeatInfo,
            Provider<AppCheckToken> appCheckToken,
            BlockingExecutor blockingExecutor)
    {
        this(app, installations, new TokenClient(applicationContextOf(app)), heartbeatInfo, appCheckToken, blockingExecutor);
    }

    private static Context applicationContextOf(FirebaseApp app) {
        if (app.deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
        return app.applicationContext;
    }

    private String appIdHash() {
        FirebaseApp app = this.app;
        if (app.deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
        String appName = app.name;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return Base64.encodeToString(digest.digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException e) {
            return "[HASH-ERROR]";
        }
    }

    public Task<Bundle> buildRequestBundle(String connectionScope, String targetScope, Bundle extras) {
        try {
            extras.putString("scope", targetScope);
            extras.putString("sender", connectionScope);
            extras.putString("subtype", connectionScope);

            FirebaseApp app = this.app;
            if (app.deleted.get()) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }

            extras.putString("", app.options.applicationId);
            extras.putString("", Integer.toString(this.installations.gmsVersionCode()));
            extras.putString("", Integer.toString(Build.VERSION.SDK_INT));
            extras.putString("", this.installations.appVersionCode());
            extras.putString("app_ver_name", this.installations.appVersionName());
            extras.putString("firebase-app-name-hash", this.appIdHash());

            // A missing installation token is not an error here
            try {
                String token = Tasks.await(this.blockingExecutor.getToken()).token();
                if (!TextUtils.isEmpty(token)) {
                    extras.putString("Goog-Firebase-Installations-Auth", token);
                }
            } catch (ExecutionException | InterruptedException e) {
            }

            extras.putString("appid", Tasks.await(this.blockingExecutor.getId()));
            extras.putString("cliv", "");
            AppCheckToken appCheckToken = this.appCheckProvider.get();
            HeartbeatInfo heartbeatInfo = this.heartbeatProvider.get();
            if (appCheckToken != null && heartbeatInfo != null) {
                AppCheckToken.LogType logType = appCheckToken.logType("");
                if (logType != AppCheckToken.LogType.NONE) {
                    extras.putString("Firebase-Client-Log-Type", Integer.toString(logType.code));
                    extras.putString("Firebase-Client", heartbeatInfo.clientName());
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            return Tasks.forException(e);
        }

        TokenClient client = this.tokenClient;
        if (client.metadata.gmsVersionCode() < 12000000) {
            Task task;
            if (client.metadata.implementationType() != 0) {
                task = client.sendRequest(extras).continueWithTask(TokenClient.executor,
                        (Continuation<Object, Task>) previous -> client.handleResponse(extras, previous));
            } else {
                IOException missingService = new IOException("MISSING_INSTANCEID_SERVICE");
                task = Tasks.forException(missingService);
            }
            return task;
        }
        return IpcClient.getInstance(client.context).sendRequest(1, extras)
                .continueWith(TokenClient.executor, ResultExtractor.INSTANCE);
    }
}
