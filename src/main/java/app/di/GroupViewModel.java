/*
 * Exposes a purchase URL as LiveData. The constructor subscribes purchaseUrl to the use case's
 * result stream and folds each result with GroupDataHandler, ErrorHandler and EmptyCallback. Only
 * after that source is attached does it ask the use case to refresh.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class GroupViewModel extends BaseViewModel {

    final MediatorLiveData<String> purchaseUrl = new MediatorLiveData<>();

    public GroupViewModel(SubscriptionStatusViewModel getGroupUseCase) {
        Intrinsics.checkNotNullParameter(getGroupUseCase, "getGroupUseCase");

        purchaseUrl.addSource(getGroupUseCase.result, groupDataResult -> {
            Intrinsics.checkNotNullExpressionValue(groupDataResult, "groupDataResult");
            ResultFold.fold(groupDataResult, new GroupDataHandler(this), ErrorHandler.INSTANCE,
                    EmptyCallback.INSTANCE);
        });
        getGroupUseCase.refresh(false, true);
    }
}
