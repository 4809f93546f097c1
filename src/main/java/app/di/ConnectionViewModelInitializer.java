package app.di;

import android.content.ComponentCallbacks;

public final class ConnectionViewModelInitializer extends LambdaBase implements Function0 {
    @Override
    public final Object invoke() {
        return ResultDispatcher2.getScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), this.clazz, this.extrasProducer);
    }

    private ComponentCallbacks callbacks;

    private KClass2 clazz;

    private Function0 extrasProducer;

    public ConnectionViewModelInitializer(ComponentCallbacks callbacks, KClass2 clazz, Function0 extrasProducer) {
        super(0);
        this.callbacks = callbacks;
        this.clazz = clazz;
        this.extrasProducer = extrasProducer;
    }
}
