/*
 * Handles the empty outcome of a privacy status result by posting an empty result into the owning
 * view model's state, so observers see that no status arrived.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FallbackAction extends Lambda implements Function0 {
    private PrivacyStatusViewModel owner;

    @Override
    public final Object invoke() {
        PrivacyStatusViewModel.getStateLiveData(this.owner).postValue(Result.Empty.INSTANCE);
        return Unit.INSTANCE;
    }

    FallbackAction(PrivacyStatusViewModel privacyStatusViewModel) {
        super(0);
        owner = privacyStatusViewModel;
    }
}
