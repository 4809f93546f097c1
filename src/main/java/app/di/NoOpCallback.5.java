/*
 * A shared, stateless zero-argument callback that only returns Unit; observeResult passes it as
 * the fourth argument to ResultFold.fold.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        super(0);
    }
}
