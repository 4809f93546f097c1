package app.di;

/**
 * The billing server's answer to a purchase (BillingApiClient.purchase / ProductSource.fetchPurchase):
 * the fields PurchaseRequestTypeAdapter reads and writes.
 */
public final class PurchaseReceipt {
    public String message;
    public Boolean success;
    public String status;
}
