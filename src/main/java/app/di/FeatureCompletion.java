/*
 * Stateless Function0 singleton that returns Unit; PrivacyViewModel3 passes INSTANCE as the last
 * argument of ResultFold.fold for feature-state results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FeatureCompletion extends Lambda implements Function0 {
    public static final FeatureCompletion INSTANCE = new FeatureCompletion();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    FeatureCompletion() {
        super(0);
    }

}
