/*
 * Each invoke does a fresh lookup of EventTracker in the component's Koin scope and casts the
 * result. VpnStatusFragment wraps it in a synchronized lazy, so there the lookup runs once, on
 * first use.
 */
package app.di;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Lazily resolves EventTracker from the Koin scope of the given component, with an optional
 * qualifier and parameters.
 */
public final class ServiceProvider extends Lambda<EventTracker> implements Function0<EventTracker> {
    private ComponentCallbacks $this$inject;
    /**
     * qualifies and params may be null; the fragment passes null for both, so the lookup uses no
     * qualifier and no parameters.
     */
    private Qualifier qualifies;
    private Function0 params;

    public ServiceProvider(ComponentCallbacks $this$inject, Qualifier qualifies, Function0 params) {
        super(0);
        this.$this$inject = $this$inject;
        this.qualifies = qualifies;
        this.params = params;
    }

    public final EventTracker invoke() {
        ComponentCallbacks $this$get$iv = this.$this$inject;
        Qualifier qualifier = this.qualifies;
        Function0 function0 = this.params;
        return (EventTracker) AndroidKoinScopeExtKt.getKoinScope($this$get$iv).get(Reflection.getOrCreateKotlinClass(EventTracker.class), qualifier, function0);
    }
}
