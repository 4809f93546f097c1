package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
 * Purchase on the plan screen (PurchaseViewModel as Koin gives it, over the billing stand-in BillingClientImpl): only
 * the test's own paid answer makes the item purchased (a purchase against the unpaid store: SubscriptionFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started below, as SecurityApplication starts them
public class PurchaseFlowTest {
    private BillingClientImpl billing;
    private PurchaseViewModel viewModel;

    @Before
    public void openPlanScreen() {
        AppKoin.start(RuntimeEnvironment.getApplication());
        billing = (BillingClientImpl) KoinJavaComponent.get(BillingClient.class);
        viewModel = KoinJavaComponent.get(PurchaseViewModel.class);
        // The plan screen observes these while it is shown.
        viewModel.getStatus().observeForever(v -> { });
        viewModel.getItemPurchased().observeForever(v -> { });
        viewModel.getProducts().observeForever(v -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theTestsOwnPaidAnswerMarksTheItemPurchased() {
        billing.setPaid();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, viewModel.getItemPurchased().getValue());
        assertEquals(PurchaseState.READY, viewModel.getStatus().getValue());
    }
}
