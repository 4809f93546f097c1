package app.di;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FidRegistrationTask implements Runnable {
    private ClockTarget clockTarget;
    private boolean forceRefresh;

    private FidRegistrationTask() {
    }

    public FidRegistrationTask(ClockTarget clockTarget, boolean forceRefresh) {
        this.clockTarget = clockTarget;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        ClockTarget clockTarget = this.clockTarget;
        boolean forceRefresh = this.forceRefresh;
        PersistedInstallationEntry result = clockTarget.persistedEntry();
        PersistedInstallationEntry builder;
        try {
            if (result.status() != InstallationStatus.RegistrationStatus.REGISTER_ERROR && result.status() != InstallationStatus.RegistrationStatus.UNREGISTERED) {
                if (!forceRefresh && !clockTarget.installationConfig.installationIdValid(result)) {
                    return;
                }
                RegistrationApi registrationApi = clockTarget.registrationApi;
                FirebaseApp firebaseApp = clockTarget.firebaseApp;
                if (firebaseApp.deleted.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
                String apiKey = firebaseApp.options.apiKey;
                String authToken = result.authToken();
                FirebaseApp firebaseApp2 = clockTarget.firebaseApp;
                if (firebaseApp2.deleted.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
                RegistrationResponse response = registrationApi.registerInstallation(apiKey, authToken, firebaseApp2.options.projectId, result.refreshToken());
                switch (response.status()) {
                    case OK: {
                        String token = response.token();
                        long expiresInSecs = response.expiresIn();
                        long tokenExpirationTimestampSecs = TimeUnit.MILLISECONDS.toSeconds(clockTarget.installationConfig.timeouts.timeoutMillis());
                        builder = result.toBuilder().withAuthToken(token).withExpiry(expiresInSecs).withTokenExpiry(tokenExpirationTimestampSecs).build();
                        break;
                    }
                    case BAD_CONFIG:
                        builder = result.toBuilder().withErrorMessage("BAD CONFIG").withStatus(InstallationStatus.RegistrationStatus.REGISTER_ERROR).build();
                        break;
                    case AUTH_ERROR:
                        clockTarget.setAuthToken(null);
                        builder = result.toBuilder().withStatus(InstallationStatus.RegistrationStatus.NOT_GENERATED).build();
                        break;
                    default: {
                        FirebaseInstallationsException.Status errorCode = FirebaseInstallationsException.Status.UNAVAILABLE;
                        throw new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.");
                    }
                }
            } else {
                String randomFid = result.authToken() != null && result.authToken().length() == 11
                        ? clockTarget.fallbackFid.value() : null;
                RegistrationApi registrationApi = clockTarget.registrationApi;
                FirebaseApp firebaseApp = clockTarget.firebaseApp;
                if (firebaseApp.deleted.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
                String apiKey = firebaseApp.options.apiKey;
                String authToken = result.authToken();
                FirebaseApp firebaseApp2 = clockTarget.firebaseApp;
                if (firebaseApp2.deleted.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
                String projectId = firebaseApp2.options.projectId;
                FirebaseApp firebaseApp3 = clockTarget.firebaseApp;
                if (firebaseApp3.deleted.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
                RefreshResponse refreshAuthToken = registrationApi.generateAuthToken(apiKey, authToken, projectId, firebaseApp3.options.applicationId, randomFid);
                switch (refreshAuthToken.status()) {
                    case OK: {
                        String fid = refreshAuthToken.authToken();
                        String refreshToken = refreshAuthToken.refreshToken();
                        long tokenExpirationTimestampSecs = TimeUnit.MILLISECONDS.toSeconds(clockTarget.installationConfig.timeouts.timeoutMillis());
                        String authTokenValue = refreshAuthToken.tokenResult().token();
                        long tokenCreationEpochInSecs = refreshAuthToken.tokenResult().expiresIn();
                        builder = result.toBuilder().withFid(fid).withStatus(InstallationStatus.RegistrationStatus.REGISTERED).withAuthToken(authTokenValue).withRefreshToken(refreshToken).withExpiry(tokenCreationEpochInSecs).withTokenExpiry(tokenExpirationTimestampSecs).build();
                        break;
                    }
                    case BAD_CONFIG:
                        builder = result.toBuilder().withErrorMessage("BAD CONFIG").withStatus(InstallationStatus.RegistrationStatus.REGISTER_ERROR).build();
                        break;
                    default: {
                        FirebaseInstallationsException.Status errorCode = FirebaseInstallationsException.Status.UNAVAILABLE;
                        throw new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.");
                    }
                }
            }
        } catch (FirebaseInstallationsException e3) {
            clockTarget.notifyResult(e3);
            return;
        }
        synchronized (ClockTarget.lock) {
            FirebaseApp firebaseApp9 = clockTarget.firebaseApp;
            if (firebaseApp9.deleted.get()) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
            Context applicationContext = firebaseApp9.applicationContext;
            FileLockTask.LockHandle acquire = FileLockTask.LockHandle.acquire(applicationContext, "generatefid.lock");
            try {
                clockTarget.persistence.save(builder);
            } finally {
                if (acquire != null) {
                    try {
                        acquire.fileLock.release();
                        acquire.channel.close();
                    } catch (IOException e) {
                        // Failures while releasing the lock are ignored.
                    }
                }
            }
        }
        synchronized (clockTarget) {
            if (clockTarget.listeners.size() != 0 && !result.authToken().equals(builder.authToken())) {
                for (Object listener : clockTarget.listeners) {
                    builder.authToken();
                }
            }
        }
        if (builder.status() == InstallationStatus.RegistrationStatus.REGISTERED) {
            String fid2 = builder.authToken();
            synchronized (clockTarget) {
                clockTarget.fid = fid2;
            }
        }
        if (builder.status() == InstallationStatus.RegistrationStatus.REGISTER_ERROR) {
            FirebaseInstallationsException.Status errorCode3 = FirebaseInstallationsException.Status.BAD_CONFIG;
            clockTarget.notifyResult(new FirebaseInstallationsException());
            return;
        }
        if (builder.status() == InstallationStatus.RegistrationStatus.NOT_GENERATED || builder.status() == InstallationStatus.RegistrationStatus.ATTEMPT_MIGRATION) {
            clockTarget.notifyResult(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            return;
        }
        clockTarget.notifyResult(builder);
    }
}
