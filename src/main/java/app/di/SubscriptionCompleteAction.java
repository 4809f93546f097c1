/*
 * Singleton zero-argument function that does nothing and returns Unit, passed as the last handler
 * to ResultFold.fold for service-state results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubscriptionCompleteAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SubscriptionCompleteAction INSTANCE = new SubscriptionCompleteAction();

    SubscriptionCompleteAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
