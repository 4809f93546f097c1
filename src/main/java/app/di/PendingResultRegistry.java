/*
 * Keeps a synchronized set of sign-in states with weak keys, so an entry can vanish once nothing
 * else references it, plus a shared connection-lost status.
 */
package app.di;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public static final Status CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");

    final Set<SignInState<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private final RegistryHelper helper = new RegistryHelper(this);
}
