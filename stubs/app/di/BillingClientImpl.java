// Stand-in for the Play Billing client: answers unpaid (nothing purchased, nothing pending, no
// products on offer, billing not available). The real client talks to the phone's Play Store app.
// Only a test's own call to setPaid() makes it report a verified purchase.
package app.di;

import android.content.Context;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BillingClientImpl implements BillingClient {
    private final ProductFeatures features;
    private final String clientName;
    private final Context context;
    private final BehaviorSubject<Result<PurchaseState>> status =
            BehaviorSubject.createDefault(new Result.Success<>(PurchaseState.NOT_AVAILABLE));
    private final BehaviorSubject<Result<List<PurchaseRequest2>>> products =
            BehaviorSubject.createDefault(new Result.Success<>(Collections.<PurchaseRequest2>emptyList()));
    private final PublishSubject<Result<Unit>> purchased = PublishSubject.create();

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
        this.products.subscribe(observer);
    }

    /** No store: the product list stays empty. */
    @Override
    public void queryProducts() {
        this.products.onNext(new Result.Success<>(Collections.<PurchaseRequest2>emptyList()));
    }

    @Override
    public void subscribePurchased(Observer<Result<Unit>> observer) {
        this.purchased.subscribe(observer);
    }

    /** No purchase flow can start: the state stays NOT_AVAILABLE. */
    @Override
    public void launch(PurchaseRequest2 product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.status.onNext(new Result.Success<>(PurchaseState.NOT_AVAILABLE));
    }

    /** Nothing was purchased, so there is nothing to verify. */
    @Override
    public void retryVerification() {
        this.status.onNext(new Result.Success<>(PurchaseState.NOT_AVAILABLE));
    }

    @Override
    public void release() {
        this.status.onNext(new Result.Success<>(PurchaseState.INACTIVE));
    }

    /** For tests only: reports a made and verified purchase, as the store would after payment. */
    public void setPaid() {
        this.status.onNext(new Result.Success<>(PurchaseState.READY));
        this.purchased.onNext(new Result.Success<>(Unit.INSTANCE));
    }
}
