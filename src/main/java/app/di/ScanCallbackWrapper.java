/*
 * Zero-argument callback that ScanActionButton remembers per onClick and gives to the button; each
 * call runs the captured onClick.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Lambda captures: Function0<Unit> onClick
final class ScanCallbackWrapper extends Lambda implements Function0 {
    private Function0<Unit> onClick;

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    ScanCallbackWrapper(Function0<Unit> function0) {
        super(0);
        onClick = function0;
    }
}
