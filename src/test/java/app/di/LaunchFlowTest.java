package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The launch flow (AdvanceLaunchTargetUseCase as Koin gives it), the branches FirstLaunchTest's run of the program
 * (EULA, then the sign-in) does not take: nothing while the app initializes, and, with the EULA accepted, the
 * activation progress screen instead of the sign-in once an activation has started (a subscription number kept,
 * the device not yet activated: the licence stand-in refuses provisioning).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class LaunchFlowTest {
    @Rule
    public final TestRule koin = AppKoin.started();

    @Test
    public void nothingWhileInitializingThenTheActivationInProgress() {
        AdvanceLaunchTargetUseCase flow = AppKoin.get(AdvanceLaunchTargetUseCase.class);
        assertNull(flow.nextTarget());

        AppKoin.initializedWithEulaAccepted();
        AppKoin.get(AppSettings2.class).setCachedSubscriptionNumber("1234-5678");
        assertEquals(ScreenId.ACTIVATION_PROGRESS_VIEW, flow.nextTarget());
    }
}
