package app.di;

import static app.di.ScanServiceFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.telteno.ufo.IScanManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The antivirus settings screen's use cases change the app's antivirus settings through the engine
 * (ScanController); each setting is stored and handed to the scan service, which reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // the fixture starts the module lists, as SecurityApplication starts them
        shadows = ShadowContextWithoutSecondaryStorage.class)
public class AntivirusSettingsTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();
    private IScanManager scanner;
    private AntiVirusEngine engine;

    @Before
    public void setUp() throws Exception {
        // The scan service the app binds, signed in as ScanBinder signs it in.
        scanner = fixture.serveApp(Collections.emptyMap());
        engine = fixture.engine();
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
        ActionParametersForwarder setDataUsage = KoinJavaComponent.get(ActionParametersForwarder.class);

        setDataUsage.executeSync(NetworkType2.UNMETERED);
        assertEquals(NetworkType2.UNMETERED.getId(), stored().getIntegerValue(AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE));
        assertEquals(NetworkType2.UNMETERED, engine.getState());
        await(() -> !scanner.getSetting("ULSETT_a14"));

        setDataUsage.executeSync(NetworkType2.METERED);
        await(() -> scanner.getSetting("ULSETT_a14"));
        assertEquals(NetworkType2.METERED.getId(), stored().getIntegerValue(AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE));
    }

    @Test
    public void turningTheAntivirusOffStopsItsRealTimeScanning() throws Exception {
        AntiVirusCardBinder setActive = KoinJavaComponent.get(AntiVirusCardBinder.class);

        assertTrue(setActive.executeSync(false) instanceof Result.Success);
        assertEquals(false, stored().getBooleanValue(AntivirusSettings.SettingId.AV_ACTIVE));
        await(() -> !scanner.getSetting("ULSETT_a1") && !scanner.getSetting("ULSETT_a2") && !scanner.getSetting("ULSETT_a23"));
        // The user's own choices stay stored; only their use follows the switch.
        assertEquals(true, stored().getBooleanValue(AntivirusSettings.SettingId.VIRUS_SCAN_UPON_INSTALLATION));

        setActive.executeSync(true);
        await(() -> scanner.getSetting("ULSETT_a1") && scanner.getSetting("ULSETT_a2"));
    }

    /** The antivirus settings as stored: a new store over the preferences the engine's store writes. */
    private AntivirusSettings stored() {
        return new AntivirusSettings(fixture.context);
    }
}
