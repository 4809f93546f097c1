package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ufo.IScanManager;
import com.telteno.ufo.UltralightService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * The antivirus settings screen's use cases change the app's antivirus settings through the engine
 * (ScanController); each setting is stored and handed to the scan service, which reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // the app's SecurityApplication does not compile yet
        shadows = ShadowContextWithoutSecondaryStorage.class)
public class AntivirusSettingsTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();
    private IScanManager scanner;
    private AntivirusSettings settings;
    private AntiVirusEngine engine;

    @Before
    public void setUp() throws Exception {
        // The scan service the app binds, signed in as ScanBinder signs it in.
        scanner = fixture.bindSignedIn(fixture.startServer(Collections.emptyMap()));
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(new ComponentName(fixture.context, UltralightService.class), scanner.asBinder());
        settings = new AntivirusSettings(fixture.context);
        EventTracker tracker = inert(EventTracker.class);
        engine = new ScanController(fixture.context, tracker, new Clock(fixture.context, tracker), inert(PackageInstallListener.class),
                settings, new InfectionStore(fixture.context),
                new ScanServiceConfig(null, null, fixture.context, null, null, null, null, inert(CallbackRegistry.class), true));
        engine.refresh();
        // Connected: the engine hands the stored settings to the service (on-install scanning on by default).
        await(() -> scanner.getSetting("ULSETT_a1"));
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void theAllowedNetworkTypeIsStoredAndReadBackByTheScanner() throws Exception {
        ActionParametersForwarder setDataUsage = new ActionParametersForwarder(engine);

        setDataUsage.executeSync(NetworkType2.UNMETERED);
        assertEquals(NetworkType2.UNMETERED.getId(), settings.getIntegerValue(AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE));
        assertEquals(NetworkType2.UNMETERED, engine.getState());
        await(() -> !scanner.getSetting("ULSETT_a14"));

        setDataUsage.executeSync(NetworkType2.METERED);
        await(() -> scanner.getSetting("ULSETT_a14"));
        // Stored: a new store over the same preferences reads it back.
        assertEquals(NetworkType2.METERED.getId(), new AntivirusSettings(fixture.context).getIntegerValue(AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE));
    }

    @Test
    public void turningTheAntivirusOffStopsItsRealTimeScanning() throws Exception {
        AntiVirusCardBinder setActive = new AntiVirusCardBinder(engine);

        assertTrue(setActive.executeSync(false) instanceof Result.Success);
        assertEquals(false, settings.getBooleanValue(AntivirusSettings.SettingId.AV_ACTIVE));
        await(() -> !scanner.getSetting("ULSETT_a1") && !scanner.getSetting("ULSETT_a2") && !scanner.getSetting("ULSETT_a23"));
        // The user's own choices stay stored; only their use follows the switch.
        assertEquals(true, settings.getBooleanValue(AntivirusSettings.SettingId.VIRUS_SCAN_UPON_INSTALLATION));

        setActive.executeSync(true);
        await(() -> scanner.getSetting("ULSETT_a1") && scanner.getSetting("ULSETT_a2"));
    }

    /** Waits (delivering the main looper's messages, as the service connection needs) until the scanner reports the condition. */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("the scan service did not take the setting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return Boolean.FALSE;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (LiveData.class.isAssignableFrom(r)) return new MutableLiveData<>();
            return null;
        });
    }
}
