// Stand-in for the Play Billing client: answers unpaid (nothing purchased, nothing pending, no
// products on offer, billing not available). The real client talks to the phone's Play Store app.
package app.di;

import android.content.Context;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillingClientImpl implements BillingClient {
    private final ProductFeatures features;
    private final String clientName;
    private final Context context;
    private final BehaviorSubject<Result<PurchaseState>> status =
            BehaviorSubject.createDefault(new Result.Success<>(PurchaseState.NOT_AVAILABLE));

    public BillingClientImpl(ProductFeatures features, String clientName, Context context) {
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(context, "context");
        this.features = features;
        this.clientName = clientName;
        this.context = context;
    }

    @Override
    public void subscribeStatus(Observer<Result<PurchaseState>> observer) {
        this.status.subscribe(observer);
    }

    @Override
    public void subscribe(Observer<Result<Boolean>> observer) {
        Observable.just((Result<Boolean>) new Result.Success<>(Boolean.FALSE)).subscribe(observer);
    }

    @Override
    public void loadProducts(Observer<Result<List<PurchaseRequest2>>> observer) {
        Observable.just((Result<List<PurchaseRequest2>>) new Result.Success<>(Collections.<PurchaseRequest2>emptyList())).subscribe(observer);
    }

    /** No purchase flow can start: the state stays NOT_AVAILABLE. */
    @Override
    public void launch(PurchaseRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.status.onNext(new Result.Success<>(PurchaseState.NOT_AVAILABLE));
    }

    @Override
    public void release() {
        this.status.onNext(new Result.Success<>(PurchaseState.INACTIVE));
    }
}
