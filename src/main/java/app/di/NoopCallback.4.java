/*
 * A shared callback that takes no arguments, does nothing and returns Unit. AppMenu uses it as the
 * default sign-out handler.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopCallback INSTANCE = new NoopCallback();

    NoopCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
