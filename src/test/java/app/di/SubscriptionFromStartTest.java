package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The corporate subscription and plan screens with what Koin gives them (the app's own module lists, as
 * SecurityApplication starts them): a fresh install's corporate state reads Undefined, the products come back empty
 * from the unpaid billing stand-in, and a purchase ends not available with nothing purchased. (The subscription
 * screen itself, as the running program opens it: com.telteno.ui.main.SubscriptionScreenTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started by AppKoin, as SecurityApplication starts them
public class SubscriptionFromStartTest {
    @Rule
    public final TestRule koin = AppKoin.started();

    @Test
    public void aFreshInstallIsUndefinedAndAPurchaseEndsUnpaid() throws Exception {
        PurchaseViewModel purchase = AppKoin.get(PurchaseViewModel.class);
        purchase.getStatus().observeForever(v -> { });
        purchase.getItemPurchased().observeForever(v -> { });
        purchase.getProducts().observeForever(v -> { });
        purchase.queryProducts();
        SubscriptionViewModel corporate = AppKoin.get(SubscriptionViewModel.class);
        corporate.state.observeForever(v -> { });
        AppKoin.settle();
        // A fresh install holds no licence: its stored service state reads Undefined (not Suspended or Expired).
        assertEquals(ServiceState.Undefined, corporate.state.getValue());

        assertTrue(purchase.getProducts().getValue().isEmpty());
        purchase.buyProduct(new PurchaseRequest2("vpn_monthly", "Monthly", "9.90"));
        AppKoin.settle();
        assertEquals(PurchaseState.NOT_AVAILABLE, purchase.getStatus().getValue());
        assertNotEquals(Boolean.TRUE, purchase.getItemPurchased().getValue());
    }
}
