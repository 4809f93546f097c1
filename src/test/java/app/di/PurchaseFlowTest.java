package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Purchase on the plan screen (PurchaseViewModel as Koin gives it, over the billing stand-in BillingClientImpl): only
 * the test's own paid answer makes the item purchased; the unpaid store offers no products, and a purchase there ends
 * not available with nothing purchased.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started by AppKoin, as SecurityApplication starts them
public class PurchaseFlowTest {
    @Rule
    public final TestRule koin = AppKoin.started();
    private BillingClientImpl billing;
    private PurchaseViewModel viewModel;

    @Before
    public void openPlanScreen() {
        billing = (BillingClientImpl) AppKoin.get(BillingClient.class);
        viewModel = AppKoin.get(PurchaseViewModel.class);
        // The plan screen observes these while it is shown.
        viewModel.getStatus().observeForever(v -> { });
        viewModel.getItemPurchased().observeForever(v -> { });
        viewModel.getProducts().observeForever(v -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTestsOwnPaidAnswerMarksTheItemPurchased() {
        billing.setPaid();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, viewModel.getItemPurchased().getValue());
        assertEquals(PurchaseState.READY, viewModel.getStatus().getValue());
    }

    @Test
    public void theUnpaidStoreOffersNothingAndAPurchaseEndsNotAvailable() {
        viewModel.queryProducts();
        AppKoin.settle();
        assertTrue(viewModel.getProducts().getValue().isEmpty());

        viewModel.buyProduct(new PurchaseRequest2("vpn_monthly", "Monthly", "9.90"));
        AppKoin.settle();
        assertEquals(PurchaseState.NOT_AVAILABLE, viewModel.getStatus().getValue());
        assertNotEquals(Boolean.TRUE, viewModel.getItemPurchased().getValue());
    }
}
