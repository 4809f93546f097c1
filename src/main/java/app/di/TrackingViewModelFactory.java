package app.di;

import android.content.ComponentCallbacks;

public final class TrackingViewModelFactory extends LambdaBase implements Function0 {
    private ComponentCallbacks callbacks;
    private KClass2 kClass2;
    private Function0 function0;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        KClass2 kClass2 = this.kClass2;
        Function0 function0 = this.function0;
        return ResultDispatcher2.getKoin(callbacks).resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), kClass2, function0);
    }

    public TrackingViewModelFactory(ComponentCallbacks componentCallbacks, KClass2 kclass2, Function0 function0) {
        super(0);
        callbacks = componentCallbacks;
        kClass2 = kclass2;
        this.function0 = function0;
    }
}
