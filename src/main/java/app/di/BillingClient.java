package app.di;

import io.reactivex.rxjava3.core.Observer;
import java.util.List;

/**
 * In-app purchases as the app sees them: the purchase state, pending purchases, the products on
 * offer and the purchase flow. Looked up through Koin by this type.
 */
public interface BillingClient {

    void subscribeStatus(Observer<Result<PurchaseState>> observer);

    /** Tells the observer whether a purchase is pending. */
    void subscribe(Observer<Result<Boolean>> observer);

    void loadProducts(Observer<Result<List<PurchaseRequest2>>> observer);

    void launch(PurchaseRequest request);

    void release();
}
