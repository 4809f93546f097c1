/*
 * Adapts a Unit-returning callback into a plain Function0 lambda: invoke runs the stored callback,
 * then returns Unit.INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ClickCallbackWrapper extends Lambda implements Function0 {
    private Function0<Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    ClickCallbackWrapper(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
