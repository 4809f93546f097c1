package app.di;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;

public final class TrackingViewModelFactory extends Lambda implements Function0 {
    private ComponentCallbacks callbacks;
    private KClass kClass2;
    private Function0 function0;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        KClass kClass2 = this.kClass2;
        Function0 function0 = this.function0;
        return ResultDispatcher2.getKoin(callbacks).resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), kClass2, function0);
    }

    public TrackingViewModelFactory(ComponentCallbacks componentCallbacks, KClass kclass2, Function0 function0) {
        super(0);
        callbacks = componentCallbacks;
        kClass2 = kclass2;
        this.function0 = function0;
    }
}
