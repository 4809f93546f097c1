package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;
import com.telteno.vpn.sdk.FSInitializer;

import java.util.Collections;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The protection log (ProtectionLogViewModel's use cases, as the protection log screen runs them) over the VPN session
 * and the SDK stand-in, which answers with the entries it is given: once the log runs, the screen's data request hands
 * the entries to the session, which keeps the counts a site (blocked trackers and tracking cookies together, unsafe
 * sites apart); the tracking statistics (TrackingStatisticsViewModel) show them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowElapsedCpuTime.class)
public class ProtectionLogTest {
    @Rule
    public final TestRule koin = AppKoin.startedWithVpn();

    @Test
    public void theLoggedBlocksAreCountedASite() throws Exception {
        ((FSInitializer) SdkHolder.instance).setProtectionLogData(new JSONObject(
                "{\"trackingBlocks\":{\"ads.example\":{\"news.example\":[2,0]}},"
                        + "\"trackingCookies\":{\"ads.example\":{\"shop.example\":[1,0]}},"
                        + "\"unsafeBlocks\":{\"bad.example\":{\"mail.example\":[4,0]}}}"));
        ProtectionLogViewModel log = KoinJavaComponent.get(ProtectionLogViewModel.class);

        log.startProtectionLogUseCase.execute(Unit.INSTANCE);
        AppKoin.settle();
        log.requestProtectionLogDataUseCase.execute(Unit.INSTANCE); // as the screen does on every resume
        AppKoin.settle();

        TrackingStatisticsViewModel statistics = KoinJavaComponent.get(TrackingStatisticsViewModel.class);
        statistics.trackingStatus.observeForever(status -> { });
        AppKoin.settle();
        TrackingStatisticsStatus shown = statistics.trackingStatus.getValue();
        assertEquals(Collections.singletonMap("ads.example", 3), shown.trackingSites);
        assertEquals(Collections.singletonMap("bad.example", 4), shown.unsafeSites);
    }

}
