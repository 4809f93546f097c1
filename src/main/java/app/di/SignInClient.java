/*
 * Task-based entry point for signing out and revoking access with GoogleSignInOptions. Each call
 * resolves a shared service state, which is computed the first time and then reused. It then runs
 * the SignInHelper call with a flag that is true when that state is 3. Finally it bridges the
 * resulting PendingResult into a Task through a TaskCompletionSource and a TaskCompletionListener.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamite.DynamiteModule;

public final class SignInClient extends ApiClientBase<GoogleSignInOptions> {
    /**
     * Static, so the state resolved by one client is reused by every instance in the process.
     */
    private static int serviceState;

    static {
        new SignInClientCompanion(null);
        serviceState = 1;
    }

    // 1 = not yet resolved, 4 = Play services available, 3 = fallback module present, 2 = otherwise
    private final int resolveServiceState() {
        int result;
        synchronized (this) {
            if (serviceState == 1) {
                Context context = getAppContext();
                PlayServicesChecker available = ClientHelper.playServicesChecker;
                // A result of 0 gives state 4. Otherwise state 2 is chosen when an error
                // resolution intent exists or the fallback module lookup returns 0, and state 3
                // when neither holds.
                int availability = available.isGooglePlayServicesAvailable(context, 12451000);
                if (availability == 0) {
                    serviceState = 4;
                } else if (available.getErrorResolutionIntent(context, availability, null) != null || DynamiteModule.IActivityManager(context, "com.google.android.gms.auth.api.fallback") == 0) {
                    serviceState = 2;
                } else {
                    serviceState = 3;
                }
            }
            result = serviceState;
        }
        return result;
    }

    public SignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, SignInApis.signInApi, googleSignInOptions, new PasswordItemEditor());
    }

    public final Task<Void> signOut() {
        // The third argument is true only in state 3, so states 2 and 4 take the same path in
        // SignInHelper.
        PendingResult<Status> pendingResult = SignInHelper.signOut(asApiClient(), getAppContext(), resolveServiceState() == 3);
        ResultConverter converter = new ResultConverter();
        StatusMapper mapper = Transformers.resultMapper;
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        // The returned Task completes when the pending result reports its status; the listener
        // gets the converter and resultMapper along with taskSource.
        pendingResult.addStatusListener(new TaskCompletionListener(pendingResult, taskSource, converter, mapper));
        return taskSource.getTask();
    }

    public final Task<Void> revokeAccess() {
        // Same flow as signOut, using SignInHelper.revokeAccess.
        PendingResult<Status> pendingResult = SignInHelper.revokeAccess(asApiClient(), getAppContext(), resolveServiceState() == 3);
        ResultConverter converter = new ResultConverter();
        StatusMapper mapper = Transformers.resultMapper;
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        pendingResult.addStatusListener(new TaskCompletionListener(pendingResult, taskSource, converter, mapper));
        return taskSource.getTask();
    }
}
