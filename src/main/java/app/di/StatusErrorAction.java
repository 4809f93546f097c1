/*
 * Error branch for subscription-status results; it ignores its argument and returns Unit without
 * touching the controller.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StatusErrorAction extends Lambda implements Function1 {
    public static final StatusErrorAction INSTANCE = new StatusErrorAction();

    @Override
    public Object invoke(Object p) {
        return Unit.INSTANCE;
    }

    StatusErrorAction() {
        super(1);
    }
}
