package app.di;

import app.di.bfu;
import app.di.bgm;
import app.di.hsw;
import app.di.hxn;

/**
 * Backs the autofill setup screen; askUser and done both start false.
 */
public final class AutofillSetupViewModel extends bgm {
    final bfu<Boolean> askUser;
    final bfu<Boolean> done;
    private final AutofillChecker providerUseCase;
    final AutofillController disableServices;

    final AutofillSettingsAction askUseCase;

    public AutofillSetupViewModel(AutofillSettingsAction askUserToUseOurAutofillServiceUseCase,
                                  AutofillChecker isCurrentAppAutofillServiceProviderUseCase,
                                  AutofillController disableAutofillServices) {
        super();
        hxn.INotificationSideChannel(askUserToUseOurAutofillServiceUseCase,
                "askUserToUseOurAutofillServiceUseCase");
        hxn.INotificationSideChannel(isCurrentAppAutofillServiceProviderUseCase,
                "isCurrentAppAutofillServiceProviderUseCase");
        hxn.INotificationSideChannel(disableAutofillServices, "disableAutofillServices");
        this.askUseCase = askUserToUseOurAutofillServiceUseCase;
        this.providerUseCase = isCurrentAppAutofillServiceProviderUseCase;
        this.disableServices = disableAutofillServices;
        this.askUser = new bfu<>(false);
        this.done = new bfu<>(false);
    }

    /**
     * Re-asks the checker and publishes the answer to askUser.
     */
    public final void refresh() {
        bfu<Boolean> mutableLiveData = this.askUser;
        Result<Boolean> result = this.providerUseCase.execute(hsw.INotificationSideChannel);

        Result.Success success;
        if (result instanceof Result.Success) {
            success = (Result.Success<Boolean>) result;
        } else {
            success = null;
        }
        // A failed or non-Success result counts as false, so any error leaves askUser false rather
        // than surfacing the failure.
        mutableLiveData.cancel(success != null && ((Boolean) success.value).booleanValue());
    }
}
