package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * EULA update: a newer version in the EULA version file (its loopback replacement) makes the
 * accepted EULA outdated, which the launch flow reads (EulaAcceptedCheck) to open the EULA update
 * screen; accepting the update (AcceptEulaUpdateUseCase) records the new version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class EulaUpdateTest {
    private EulaVersionServer versionFile;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The host (no app start yet) sets WorkManager up for each test's fresh application.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        versionFile = EulaVersionServer.start("1");
    }

    @After
    public void tearDown() {
        if (versionFile != null) {
            versionFile.stop();
        }
    }

    /** The tracker the use case is handed; nothing here depends on what it does. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    /**
     * Lets the version worker (on WorkManager's threads) and the main thread finish. The host's
     * active network is connected but not validated, and the host does not report it to the
     * callbacks WorkManager registers for the worker's network constraint: each pass gives the
     * network validated internet capabilities and tells the callbacks.
     */
    private void settle() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int capability : new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(capabilities).addCapability(capability);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        for (int i = 0; i < 100; i++) {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private EulaManager acceptedEula() throws InterruptedException {
        EulaManager eula = new EulaManager(app, versionFile.versionFileUrl(), new UserAgentBuilder(app, "Security", "t1"));
        eula.accept();
        settle();
        return eula;
    }

    @Test
    public void newerVersionMakesTheEulaOutdatedAndAcceptingRecordsIt() throws Exception {
        EulaManager eula = acceptedEula();
        EulaAcceptedCheck isEulaUpdated = new EulaAcceptedCheck(eula);
        assertEquals("1", eula.getAcceptedEulaVersion());
        assertEquals(Boolean.FALSE, ((Result.Success<?>) isEulaUpdated.executeSync(Unit.INSTANCE)).data);

        versionFile.setVersion("2");
        new TransportContextSaver(inert(EventTracker.class), eula).execute(Unit.INSTANCE);
        settle();
        assertEquals("2", eula.getLatestEulaVersion());
        assertEquals(Boolean.TRUE, ((Result.Success<?>) isEulaUpdated.executeSync(Unit.INSTANCE)).data);

        new AcceptEulaUpdateUseCase(eula).executeSync(Unit.INSTANCE);
        settle();
        assertEquals("2", eula.getAcceptedEulaVersion());
        assertEquals(Boolean.FALSE, ((Result.Success<?>) isEulaUpdated.executeSync(Unit.INSTANCE)).data);
    }
}
