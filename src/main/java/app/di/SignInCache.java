/*
 * Process-wide in-memory copy of the saved default sign-in account and options, backed by
 * QueueRepository.SignInStorage. The constructor loads both from storage. save and clear write
 * storage first and then update the fields under the instance lock, so the pair changes together.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInCache {
    /**
     * Loaded at construction and replaced only by save or clear; both fields are null after clear.
     */
    GoogleSignInAccount savedAccount;
    GoogleSignInOptions savedOptions;
    final QueueRepository.SignInStorage store;

    /**
     * Created lazily by the first getInstance call and reused by every later call.
     */
    private static SignInCache instance;

    private SignInCache(Context context) {
        QueueRepository.SignInStorage storage = QueueRepository.SignInStorage.getInstance(context);
        this.store = storage;
        this.savedAccount = storage.getSavedDefaultGoogleSignInAccount();
        this.savedOptions = storage.getSavedDefaultGoogleSignInOptions();
    }

    private static synchronized SignInCache getInstanceLocked(Context context) {
        SignInCache signInCache;
        synchronized (SignInCache.class) {
            if (instance == null) {
                instance = new SignInCache(context);
            }
            signInCache = instance;
        }
        return signInCache;
    }

    public static SignInCache getInstance(Context context) {
        synchronized (SignInCache.class) {
            // The application context is used, so the singleton is tied to the application and not
            // to the caller's context.
            return getInstanceLocked(context.getApplicationContext());
        }
    }

    public final synchronized void save(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        // Storage is written before the fields, so if store.save throws, the cached values stay
        // unchanged.
        this.store.save(googleSignInAccount, googleSignInOptions);
        this.savedAccount = googleSignInAccount;
        this.savedOptions = googleSignInOptions;
    }

    public final synchronized void clear() {
        this.store.clear();
        this.savedAccount = null;
        this.savedOptions = null;
    }
}
