package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The launch flow (AdvanceLaunchTargetUseCase as Koin gives it), the branches FirstLaunchTest's run of the program
 * (EULA, then the sign-in) does not take: nothing while the app initializes, and, with the EULA accepted, the
 * activation progress screen instead of the sign-in once an activation has started (a subscription number kept,
 * the device not yet activated: the licence stand-in refuses provisioning). The app's init (AppInitUseCase) runs
 * the reset that the pre-init asks for (AppPreInitTest) and hands on its outcome.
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

    @Test
    public void aResetAskedForAtTheStartRunsThroughTheInit() {
        // A device without managed configuration gives the app an empty Bundle of restrictions (Robolectric: null).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(new Bundle());
        AppInitUseCase init = AppKoin.get(AppInitUseCase.class);
        init.result.observeForever(result -> { });
        init.execute(new InitUseCaseParams(true)); // as SecurityApplication runs it when the pre-init asks for a reset
        AppKoin.settle();
        assertNotNull(init.result.getValue()); // the reset's outcome reaches the init's result
    }
}
