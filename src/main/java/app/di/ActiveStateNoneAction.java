/*
 * No-op callback with no arguments that returns Unit; its shared INSTANCE is the third callback
 * passed to ResultFold.fold for the PUA count.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActiveStateNoneAction extends Lambda implements Function0 {
    public static final ActiveStateNoneAction INSTANCE = new ActiveStateNoneAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ActiveStateNoneAction() {
        super(0);
    }
}
