/*
 * Stateless Function0 singleton that returns Unit; PrivacyViewModel3 passes INSTANCE as the last
 * argument of ResultFold.fold for privacy-status results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VpnCompletion extends Lambda implements Function0 {
    public static final VpnCompletion INSTANCE = new VpnCompletion();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    VpnCompletion() {
        super(0);
    }

}
