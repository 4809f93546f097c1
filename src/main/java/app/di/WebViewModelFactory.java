/*
 * Looks up an EventTracker from the Koin scope of the given component each time it is invoked,
 * using the stored qualifier and parameter producer. WebViewFragment wraps it in a synchronized
 * lazy, so for each fragment the lookup runs once.
 */
package app.di;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class WebViewModelFactory extends Lambda implements Function0 {
    private ComponentCallbacks callbacks;
    private Qualifier qualifier;
    private Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // With a null qualifier and null parameters, as the fragment passes, Koin resolves the
        // unqualified EventTracker definition.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), qualifier, function0);
    }

    public WebViewModelFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }
}
