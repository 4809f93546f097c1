/*
 * Resolves an EventTracker from the Koin scope of a component, for use as a lazy initializer. Each
 * invoke asks the scope again, so any caching is left to the Lazy that wraps it.
 * VpnUnlockFailedFragment wraps it in a synchronized lazy.
 */
package app.di;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class DialogViewModelInitializer extends Lambda implements Function0 {

    private ComponentCallbacks callbacks;
    private Qualifier qualifier;
    private Function0 parameters;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier clazz = this.qualifier;
        Function0 params = this.parameters;
        // A null qualifier and null parameters select the unqualified EventTracker definition with
        // no injection parameters.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), clazz, params);
    }

    public DialogViewModelInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

}
