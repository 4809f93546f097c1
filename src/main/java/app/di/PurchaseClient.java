package app.di;

import java.util.List;

public interface PurchaseClient {

    /**
     * connect has three overloads: no argument, a SKU string, or a callback that receives a
     * Boolean Result.
     */
    void connect();

    void connect(String sku);

    void connect(Observer2<Result<Boolean>> callback);

    void disconnect();

    void purchase(PurchaseRequest2 purchaseRequest);

    void observePurchase(Observer2<Result<PurchaseState>> callback);

    void observeConnection(Observer2<Result<Boolean>> callback);

    void observePurchases(Observer2<Result<List<PurchaseRequest2>>> callback);
}
