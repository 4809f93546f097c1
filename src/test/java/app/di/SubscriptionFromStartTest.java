package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The corporate subscription screen's view model as Koin gives it (the app's own module lists, as SecurityApplication
 * starts them): a fresh install's corporate state reads Undefined. (A purchase on the plan screen: PurchaseFlowTest;
 * the subscription screen itself, as the running program opens it: com.telteno.ui.main.SubscriptionScreenTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started by AppKoin, as SecurityApplication starts them
public class SubscriptionFromStartTest {
    @Rule
    public final TestRule koin = AppKoin.started();

    @Test
    public void aFreshInstallIsUndefined() throws Exception {
        SubscriptionViewModel corporate = AppKoin.get(SubscriptionViewModel.class);
        corporate.state.observeForever(v -> { });
        AppKoin.settle();
        // A fresh install holds no licence: its stored service state reads Undefined (not Suspended or Expired).
        assertEquals(ServiceState.Undefined, corporate.state.getValue());
    }
}
