/*
 * Creates a SessionWatcher tied to the VaultService the scope resolves, and every invoke builds a
 * new watcher.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionQueueFactory extends Lambda<SessionWatcher> implements Function2<Scope, ParametersHolder, SessionWatcher> {
    public static final SessionQueueFactory INSTANCE = new SessionQueueFactory();

    @Override
    public final SessionWatcher invoke(Scope scope, ParametersHolder it) {
        // These checks fail fast on null arguments before the scope is touched.
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This is an unqualified lookup, and Koin throws if no VaultService definition is
        // reachable.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new SessionWatcher(vaultService);
    }

    SessionQueueFactory() {
        super(2);
    }
}
