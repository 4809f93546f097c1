/*
 * Builds two observable values from two use cases. Each use case's result LiveData is added as a
 * source of a MediatorLiveData, each emitted Result is folded into handler objects, and then the
 * use case is executed. The success handlers receive this view model and write through the static
 * getters. The public getters and the interface expose the same objects typed as plain LiveData.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SubscriptionStatusViewModel2 implements SubscriptionStatusSource {
    private final MediatorLiveData<SubscriptionState> stateMutable = new MediatorLiveData<>();
    /**
     * This is the same object as stateMutable, typed as LiveData so that callers of
     * subscriptionState cannot post values.
     */
    private final LiveData<SubscriptionState> state = stateMutable;
    private final MediatorLiveData<Boolean> flagMutable = new MediatorLiveData<>();
    private final LiveData<Boolean> flag = flagMutable;

    public SubscriptionStatusViewModel2(ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase,
                                       UserProfileController observeCurrentUserProfileUseCase) {
        Intrinsics.checkNotNullParameter(observeSubscriptionStatusUseCase, "observeSubscriptionStatusUseCase");
        Intrinsics.checkNotNullParameter(observeCurrentUserProfileUseCase, "observeCurrentUserProfileUseCase");
        // Each Result from the subscription use case goes to ResultFold.fold with a fresh mapper
        // bound to this view model, the shared error handler and a Unit supplier; the observer
        // itself never sets the mediator's value.
        stateMutable.addSource((LiveData) observeSubscriptionStatusUseCase.result, result -> {
            Intrinsics.checkNotNullExpressionValue(result, "");
            ResultFold.fold((Result) result, (Function1) new ServiceStateMapper(this),
                    (Function1) SubscriptionErrorHandler.INSTANCE,
                    (Function0) UnitResultSupplier.INSTANCE);
        });
        // Execution starts only after the source is registered, so the mediator is already wired
        // when results arrive.
        observeSubscriptionStatusUseCase.execute(Unit.INSTANCE);
        // The profile stream follows the same pattern, feeding flagMutable through
        // ChildFlagProfileHandler and UserProfileErrorHandler.
        flagMutable.addSource((LiveData) observeCurrentUserProfileUseCase.result, result -> {
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold((Result) result, (Function1) new ChildFlagProfileHandler(this),
                    (Function1) UserProfileErrorHandler.INSTANCE,
                    (Function0) UnitResultFactory.INSTANCE);
        });
        observeCurrentUserProfileUseCase.execute(Unit.INSTANCE);
    }

    // Gives the handler classes of this package access to the subscription state holder.
    public static final MediatorLiveData getStateMutable(SubscriptionStatusViewModel2 viewModel) {
        return viewModel.stateMutable;
    }

    // Gives the handler classes of this package access to the child user flag holder.
    public static final MediatorLiveData getFlagMutable(SubscriptionStatusViewModel2 viewModel) {
        return viewModel.flagMutable;
    }

    @Override
    public final LiveData<SubscriptionState> subscriptionState() {
        return state;
    }

    @Override
    public final LiveData<Boolean> subscriptionFlag() {
        return flag;
    }
}
