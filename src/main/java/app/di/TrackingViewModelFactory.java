/*
 * Supplies an EventTracker looked up in the Koin container that is reached from the given
 * ComponentCallbacks. It passes the stored qualifier and parameter producer, either of which may
 * be null. Every invoke does a new lookup, so any caching comes from the caller's lazy wrapper,
 * such as the synchronized lazy in the fragment.
 */
package app.di;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class TrackingViewModelFactory extends Lambda implements Function0 {
    private ComponentCallbacks callbacks;
    private Qualifier kClass2;
    private Function0 function0;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier kClass2 = this.kClass2;
        Function0 function0 = this.function0;
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), kClass2, function0);
    }

    public TrackingViewModelFactory(ComponentCallbacks componentCallbacks, Qualifier kclass2, Function0 function0) {
        super(0);
        callbacks = componentCallbacks;
        kClass2 = kclass2;
        this.function0 = function0;
    }
}
