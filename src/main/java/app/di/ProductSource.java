package app.di;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Methods taking an Continuation return an Object result and may throw.
 */
public interface ProductSource {
    void addSku(String sku);

    void removeSku(String sku);

    Object fetchPurchase(String first, String second, String third, String fourth, Continuation<? super PurchaseReceipt> continuation) throws Throwable;

    Object fetchProducts(Continuation<? super Map<String, ProductJson>> continuation) throws Throwable;

    void markSku(String sku);
}
