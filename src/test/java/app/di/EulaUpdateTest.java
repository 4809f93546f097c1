package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telteno.ui.main.UploadFromStartTest;


import kotlin.Unit;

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
 * EULA update: a newer version in the EULA version file (its loopback replacement), once the app's
 * refresh of the latest version (TransportContextSaver) has read it, makes the accepted EULA outdated,
 * which the launch flow reads (EulaAcceptedCheck) to open the EULA update screen (EulaUpdateFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class EulaUpdateTest {
    private EulaVersionServer versionFile;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        versionFile = EulaVersionServer.start("1");
        AppKoin.start(app);
        // The app's service URL setting points the EULA manager (EulaFactory) at the version file's replacement.
        String url = versionFile.versionFileUrl();
        AppSettings.PreferencesHolder.instance.preferences.edit()
                .putString("base_url", url.substring(0, url.indexOf("/eula/"))).commit();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        if (versionFile != null) {
            versionFile.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T koin(Class<T> type) {
        return (T) KoinJavaComponent.get(type);
    }

    /**
     * Lets the version worker (on WorkManager's threads) and the main thread finish. The host's
     * active network is connected but not validated, and the host does not report it to the
     * callbacks WorkManager registers for the worker's network constraint: each pass gives the
     * network validated internet capabilities and tells the callbacks.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            UploadFromStartTest.networkUp(app);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private EulaManager acceptedEula() throws InterruptedException {
        EulaManager eula = (EulaManager) koin(Eula.class);
        eula.accept();
        settle();
        return eula;
    }

    @Test
    public void aNewerVersionFileMakesTheAcceptedEulaOutdated() throws Exception {
        EulaManager eula = acceptedEula();
        EulaAcceptedCheck isEulaUpdated = koin(EulaAcceptedCheck.class);
        assertEquals("1", eula.getAcceptedEulaVersion());
        assertEquals(Boolean.FALSE, ((Result.Success<?>) isEulaUpdated.executeSync(Unit.INSTANCE)).data);

        versionFile.setVersion("2");
        koin(TransportContextSaver.class).execute(Unit.INSTANCE);
        settle();
        assertEquals("2", eula.getLatestEulaVersion());
        assertEquals(Boolean.TRUE, ((Result.Success<?>) isEulaUpdated.executeSync(Unit.INSTANCE)).data);
    }
}
