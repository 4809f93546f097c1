package app.di;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;

public final class ConnectionViewModelInitializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResultDispatcher2.getScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), this.clazz, this.extrasProducer);
    }

    private ComponentCallbacks callbacks;

    private KClass clazz;

    private Function0 extrasProducer;

    public ConnectionViewModelInitializer(ComponentCallbacks callbacks, KClass clazz, Function0 extrasProducer) {
        super(0);
        this.callbacks = callbacks;
        this.clazz = clazz;
        this.extrasProducer = extrasProducer;
    }
}
