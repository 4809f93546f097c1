/*
 * A zero-argument callback that does nothing and returns Unit; GroupViewModel passes its shared
 * INSTANCE as the last handler to ResultFold.fold.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyCallback() {
        super(0);
    }
}
