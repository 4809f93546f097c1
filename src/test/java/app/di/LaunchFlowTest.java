package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
 * The launch flow (AdvanceLaunchTargetUseCase as Koin gives it), the branches FirstLaunchTest's run of the program
 * (EULA, then the sign-in) does not take: nothing while the app initializes, and, with the EULA accepted, the
 * activation progress screen instead of the sign-in once an activation has started (a subscription number kept,
 * the device not yet activated: the licence stand-in refuses provisioning).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class LaunchFlowTest {
    @Before
    public void setUp() {
        AppKoin.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private static <T> T koin(Class<T> type) {
        return (T) KoinJavaComponent.get(type);
    }

    @Test
    public void nothingWhileInitializingThenTheActivationInProgress() {
        AdvanceLaunchTargetUseCase flow = koin(AdvanceLaunchTargetUseCase.class);
        assertNull(flow.nextTarget());

        koin(AppInitState.class).setState(AppInitState.InitEvent.APPLICATION_INIT_COMPLETED);
        shadowOf(Looper.getMainLooper()).idle(); // the state is posted to the main thread
        koin(Eula.class).accept();
        koin(AppSettings2.class).setCachedSubscriptionNumber("1234-5678");
        assertEquals(ScreenId.ACTIVATION_PROGRESS_VIEW, flow.nextTarget());
    }
}
