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

    /** Asks the store for the products again; they reach the loadProducts observers. */
    void queryProducts();

    /** Tells the observer each time a purchase has been made and verified. */
    void subscribePurchased(Observer<Result<kotlin.Unit>> observer);

    /** Starts the store's purchase flow for the product. */
    void launch(PurchaseRequest2 product);

    /** Sends the last purchase to verification again. */
    void retryVerification();

    void release();
}
