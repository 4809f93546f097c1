/*
 * Stateless Function0 singleton that returns Unit; PrivacyViewModel3 passes INSTANCE as the last
 * argument of ResultFold.fold for subscription results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubscriptionCompletion extends Lambda implements Function0 {
    public static final SubscriptionCompletion INSTANCE = new SubscriptionCompletion();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    SubscriptionCompletion() {
        super(0);
    }

}
