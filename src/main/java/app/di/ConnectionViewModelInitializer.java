/*
 * A zero-argument function that, when invoked, looks up an EventTracker in the Koin scope tied to
 * the stored component callbacks, using the stored qualifier and parameter producer.
 */
package app.di;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ConnectionViewModelInitializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // The scope lookup runs on every call. CorporateSubscriptionFragment wraps this function
        // in a synchronized lazy so the lookup happens once.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), this.clazz, this.extrasProducer);
    }

    private ComponentCallbacks callbacks;

    private Qualifier clazz;

    private Function0 extrasProducer;

    public ConnectionViewModelInitializer(ComponentCallbacks callbacks, Qualifier clazz, Function0 extrasProducer) {
        super(0);
        this.callbacks = callbacks;
        this.clazz = clazz;
        this.extrasProducer = extrasProducer;
    }
}
