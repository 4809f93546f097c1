/*
 * Background loader that starts sign-in on a set of GoogleApiClient objects and then blocks its
 * worker thread. loadInBackground counts the clients whose maybeSignIn returns true and waits
 * until that many semaphore permits are released or five seconds pass. onReset drops leftover
 * permits and forces a new load.
 */
package app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInLoader extends BackgroundLoader implements Bundleable {
    private final Set<GoogleApiClient> clients;
    private final Semaphore semaphore;

    public SignInLoader(Context context, Set<GoogleApiClient> set) {
        super(context);
        // Starts with zero permits, so the wait ends only through releases or the timeout.
        this.semaphore = new Semaphore(0);
        this.clients = set;
    }

    @Override
    public final Object loadInBackground() {
        Iterator it = this.clients.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Only clients returning true count toward the permits awaited; with none,
            // tryAcquire(0, ...) returns at once.
            if (((GoogleApiClient) it.next()).maybeSignIn(this)) {
                i++;
            }
        }
        try {
            // Waits up to five seconds for every started sign-in.
            this.semaphore.tryAcquire(i, 5L, TimeUnit.SECONDS);
            // The tryAcquire outcome is ignored, and the load yields null whether the permits
            // arrived or time ran out.
            return null;
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag, which catching the exception cleared, so code up the
            // stack still sees it.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public final void onReset() {
        // Drains permits left from an earlier run so they do not count toward the next load's
        // wait.
        this.semaphore.drainPermits();
        forceLoad();
    }
}
