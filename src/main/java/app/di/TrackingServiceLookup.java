/*
 * Deferred lookup that, on invoke, resolves the Koin scope of the given component and fetches an
 * EventTracker with the stored qualifier and parameters. The lookup repeats on every invoke, so a
 * Lazy wrapper is what limits it to once.
 */
package app.di;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;

public final class TrackingServiceLookup extends Lambda implements Function0 {
    public TrackingServiceLookup(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parametersProvider) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    private ComponentCallbacks callbacks;
    private Qualifier qualifier;
    private Function0 parametersProvider;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parametersProvider = this.parametersProvider;
        // The scope is looked up at invoke time, so the component must be usable by Koin by then.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(componentCallbacks);
        return scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), qualifier, parametersProvider);
    }
}
