/*
 * Reacts to a successfully observed connection state. For NO_NETWORK and CONNECTED it
 * synchronously runs the instructions check and folds that result into the dialog, error and
 * dismiss handlers. Any other state posts Success(false) directly, so neither the check nor
 * navigation happens.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class PrivacyStatusObserver extends Lambda implements Function1 {
    private PrivacyStatusViewModel owner;

    @Override
    public final Object invoke(Object argument) {
        ConnectionState2 connectionState2 = (ConnectionState2) argument;
        Intrinsics.checkNotNullParameter(connectionState2, "value");
        switch (connectionState2) {
            case NO_NETWORK:
            case CONNECTED:
                // Fresh handler instances are built on each call, each holding this observer's
                // owner so that its result lands in the same state LiveData.
                ResultFold.fold(PrivacyStatusViewModel.getNeedToShowInstructionsUseCase(this.owner).executeSync(Unit.INSTANCE), (Function1) new InstructionsDialogHandler(this.owner), (Function1) new InstructionsErrorReporter(this.owner), (Function0) new DismissInstructionsAction(this.owner));
                break;
            default:
                // Every remaining enum constant falls here, so the UI gets a definite false
                // instead of keeping its previous value.
                PrivacyStatusViewModel.getStateLiveData(this.owner).postValue(new Result.Success(false));
                break;
        }
        return Unit.INSTANCE;
    }

    PrivacyStatusObserver(PrivacyStatusViewModel privacyStatusViewModel) {
        super(1);
        owner = privacyStatusViewModel;
    }
}
