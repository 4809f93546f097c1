/*
 * No-op callback with no arguments that returns Unit; its shared INSTANCE is the third callback
 * passed to ResultFold.fold for infection counts.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActiveStateAction extends Lambda implements Function0 {
    public static final ActiveStateAction INSTANCE = new ActiveStateAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ActiveStateAction() {
        super(0);
    }
}
