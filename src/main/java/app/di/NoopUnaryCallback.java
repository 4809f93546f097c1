/*
 * A shared one-argument callback that ignores its value and returns Unit. AppMenu uses it when no
 * family-rules change handler is supplied.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopUnaryCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoopUnaryCallback INSTANCE = new NoopUnaryCallback();

    NoopUnaryCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
