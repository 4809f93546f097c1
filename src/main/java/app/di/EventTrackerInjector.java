package app.di;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy initializer that looks up an EventTracker, not a ViewModel factory, from the injection
 * scope of the given callbacks.
 */
public final class EventTrackerInjector extends Lambda implements Function0 {
    private ComponentCallbacks callbacks;
    private Function0 extrasProducer;
    private Qualifier key;

    public EventTrackerInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 producer) {
        super(0);
        this.callbacks = componentCallbacks;
        this.key = qualifier;
        this.extrasProducer = producer;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.key;
        Function0 producer = this.extrasProducer;
        // The qualifier and producer are passed through unchanged. The dialog passes null for
        // both.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), qualifier, producer);
    }
}
