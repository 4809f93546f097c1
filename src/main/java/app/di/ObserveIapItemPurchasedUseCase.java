package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells its result each time the billing client reports a made and verified purchase, after the
 * subscription group is fetched again and provisioning is run, so the new state is looked up.
 */
public final class ObserveIapItemPurchasedUseCase extends UseCase<Unit, Unit> {
    private final BillingClient billingClient;
    private final SubscriptionStatusViewModel getGroupUseCase;
    private final Provisioner provisioner;
    private boolean subscribed;
    private final Observer<Result<Unit>> observer = new Observer<Result<Unit>>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Result<Unit> purchased) {
            // A made and verified purchase goes through the use case's purchase handler (ResultHandler);
            // a failure is told as it came.
            if (purchased instanceof Result.Success) {
                new ResultHandler(ObserveIapItemPurchasedUseCase.this).invoke(Boolean.TRUE);
            } else {
                result.postValue(purchased);
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    };

    public ObserveIapItemPurchasedUseCase(BillingClient inAppPurchase, SubscriptionStatusViewModel getGroupUseCase, Provisioner provisioner) {
        Intrinsics.checkNotNullParameter(inAppPurchase, "inAppPurchase");
        Intrinsics.checkNotNullParameter(getGroupUseCase, "getGroupUseCase");
        Intrinsics.checkNotNullParameter(provisioner, "provisioner");
        this.billingClient = inAppPurchase;
        this.getGroupUseCase = getGroupUseCase;
        this.provisioner = provisioner;
    }

    // For ResultHandler, the purchase handler.
    static Provisioner getProvisioner(ObserveIapItemPurchasedUseCase useCase) {
        return useCase.provisioner;
    }

    static SubscriptionStatusViewModel getGroupUseCase(ObserveIapItemPurchasedUseCase useCase) {
        return useCase.getGroupUseCase;
    }

    static androidx.lifecycle.MutableLiveData<Result<Unit>> getResultLiveData(ObserveIapItemPurchasedUseCase useCase) {
        return useCase.result;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // One instance serves every purchase screen: its observer is subscribed once.
        if (!this.subscribed) {
            this.subscribed = true;
            this.billingClient.subscribePurchased(this.observer);
        }
    }
}
