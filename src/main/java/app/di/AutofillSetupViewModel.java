/*
 * Publishes through askUser whether the autofill-provider check returns true, and refresh runs
 * that check and stores the outcome. All three collaborators must be non-null when the view model
 * is built. Both LiveData fields start at false, so observers see false until refresh runs.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AutofillSetupViewModel extends ViewModel {
    final MutableLiveData<Boolean> askUser;
    final MutableLiveData<Boolean> done;
    private final AutofillChecker providerUseCase;
    final AutofillController disableServices;

    final AutofillSettingsAction askUseCase;

    public AutofillSetupViewModel(AutofillSettingsAction askUserToUseOurAutofillServiceUseCase,
                                  AutofillChecker isCurrentAppAutofillServiceProviderUseCase,
                                  AutofillController disableAutofillServices) {
        super();
        Intrinsics.checkNotNullParameter(askUserToUseOurAutofillServiceUseCase,
                "askUserToUseOurAutofillServiceUseCase");
        Intrinsics.checkNotNullParameter(isCurrentAppAutofillServiceProviderUseCase,
                "isCurrentAppAutofillServiceProviderUseCase");
        Intrinsics.checkNotNullParameter(disableAutofillServices, "disableAutofillServices");
        this.askUseCase = askUserToUseOurAutofillServiceUseCase;
        this.providerUseCase = isCurrentAppAutofillServiceProviderUseCase;
        this.disableServices = disableAutofillServices;
        // Seeding with false gives observers a non-null value before the first refresh.
        this.askUser = new MutableLiveData<>(false);
        this.done = new MutableLiveData<>(false);
    }

    public final void refresh() {
        MutableLiveData<Boolean> mutableLiveData = this.askUser;
        // setValue below must run on the main thread, so refresh has to be called from it.
        Result<Boolean> result = this.providerUseCase.executeSync(Unit.INSTANCE);

        Result.Success success;
        if (result instanceof Result.Success) {
            success = (Result.Success<Boolean>) result;
        } else {
            success = null;
        }
        // A failure result and Success(false) both give false, and only Success(true) sets askUser
        // to true.
        mutableLiveData.setValue(success != null && ((Boolean) success.data).booleanValue());
    }
}
