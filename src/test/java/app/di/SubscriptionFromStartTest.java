package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The subscription screens with what Koin gives them (the app's own module lists, as SecurityApplication starts
 * them): the subscription, corporate subscription and plan screens' view models load (a new user has no family
 * group, so the subscription screen gets its error state), the products come back empty from the unpaid billing
 * stand-in, and a purchase ends not available with nothing purchased.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started below, as SecurityApplication starts them
public class SubscriptionFromStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startKoin() {
        AppKoin.start(app);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theScreensLoadAndAPurchaseEndsUnpaid() throws Exception {
        ActionViewModel subscription = KoinJavaComponent.get(ActionViewModel.class);
        subscription.loadState().observeForever(v -> { });
        subscription.subscription().observeForever(v -> { });
        subscription.actionButtonState().observeForever(v -> { });
        subscription.refresh(true);
        PurchaseViewModel purchase = KoinJavaComponent.get(PurchaseViewModel.class);
        purchase.getStatus().observeForever(v -> { });
        purchase.getItemPurchased().observeForever(v -> { });
        purchase.getProducts().observeForever(v -> { });
        purchase.queryProducts();
        SubscriptionViewModel corporate = KoinJavaComponent.get(SubscriptionViewModel.class);
        corporate.state.observeForever(v -> { });
        settle();
        // A new user has no family group to load: the subscription screen gets the failure it shows as its error state.
        assertTrue(subscription.loadState().getValue() instanceof Result.Failure);
        // A fresh install holds no licence: its stored service state reads Undefined (not Suspended or Expired).
        assertEquals(ServiceState.Undefined, corporate.state.getValue());

        assertTrue(purchase.getProducts().getValue().isEmpty());
        purchase.buyProduct(new PurchaseRequest2("vpn_monthly", "Monthly", "9.90"));
        settle();
        assertEquals(PurchaseState.NOT_AVAILABLE, purchase.getStatus().getValue());
        assertNotEquals(Boolean.TRUE, purchase.getItemPurchased().getValue());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
