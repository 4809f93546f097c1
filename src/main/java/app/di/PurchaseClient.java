/*
 * Declares three connect overloads (plain, by SKU, and with a Boolean Observer), disconnect,
 * purchase of a PurchaseRequest2, and Observer subscriptions for purchase state, connection and
 * purchase lists.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import java.util.List;

public interface PurchaseClient {

    void connect();

    void connect(String sku);

    void connect(Observer<Result<Boolean>> callback);

    void disconnect();

    void purchase(PurchaseRequest2 purchaseRequest);

    void observePurchase(Observer<Result<PurchaseState>> callback);

    void observeConnection(Observer<Result<Boolean>> callback);

    void observePurchases(Observer<Result<List<PurchaseRequest2>>> callback);
}
