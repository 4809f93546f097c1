package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Purchase on the plan screen (PurchaseViewModel and its billing use cases) through the billing
 * stand-in BillingClientImpl: only the test's own paid answer makes the item purchased (a purchase against the
 * unpaid store: SubscriptionFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class PurchaseFlowTest {
    private BillingClientImpl billing;
    private PurchaseViewModel viewModel;

    /** The tracker, navigation, group service and provisioning the use cases are handed; nothing here depends on what they do. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returned = method.getReturnType();
            if (returned == boolean.class) {
                return Boolean.FALSE;
            }
            return LiveData.class.isAssignableFrom(returned) ? new MutableLiveData<>() : null;
        });
    }

    @Before
    public void openPlanScreen() {
        Application app = RuntimeEnvironment.getApplication();
        billing = new BillingClientImpl(inert(ProductFeatures.class), "test", app);
        EventTracker tracker = inert(EventTracker.class);
        FreaGroupSource frea = inert(FreaGroupSource.class);
        Provisioning provisioning = inert(Provisioning.class);
        viewModel = new PurchaseViewModel(new PurchaseManager(billing), new InAppPurchaseHandler(billing),
                new ManualNavigationUseCase(inert(Navigator.class)),
                new ObserveIapItemPurchasedUseCase(billing,
                        new SubscriptionStatusViewModel(frea, new CurrentTimeTask(inert(Clock2.class))),
                        new Provisioner(provisioning)),
                new PurchaseController(billing), new QueryIapProductsUseCase(billing),
                new ObserveGroupUseCase(frea, new SubscriptionConsistencyChecker(frea, provisioning, tracker)),
                new PendingPurchaseHandler(billing), new RetryIapVerificationUseCase(billing), tracker);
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
}
