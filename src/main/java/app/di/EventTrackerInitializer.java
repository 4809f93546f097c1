/*
 * Resolves an EventTracker from the Koin scope of the ComponentCallbacks it was built with,
 * passing along the stored qualifier and parameter function. Each invoke does a fresh scope
 * lookup. SettingsBaseFragment wraps it in a synchronized lazy, so there it runs once, on first
 * access, with both qualifier and parameters null.
 */
package app.di;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class EventTrackerInitializer extends Lambda<EventTracker> implements Function0<EventTracker> {
    private ComponentCallbacks $this_inject;
    private Function0 $parameters;
    private Qualifier $qualifier;

    public EventTrackerInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final EventTracker invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (EventTracker) AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), qualifier, function0);
    }
}
