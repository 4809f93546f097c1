package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telteno.vpn.sdk.FSInitializer;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * VPN on/off from the VPN screen's view models, with what Koin gives them (the app's module lists, as SecurityApplication
 * starts them) and the VPN SDK stand-in: a new user's VPN button asks Android's VPN consent first; allowed, the VPN is
 * turned on only through the subscription gate (refused until the test's own call sets the subscription); the button of
 * a VPN that is on asks before it turns it off (the trusted-network rule: TrustedWifiScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = VpnSessionControllerTest.ElapsedCpuTime.class)
public class VpnSessionControllerTest {
    @Rule
    public final TestRule koin = AppKoin.startedWithVpn();

    /** The host's Process.getElapsedCpuTime answers 0; a device's process has used some CPU time, as the SDK's start expects. */
    @Implements(android.os.Process.class)
    public static class ElapsedCpuTime {
        @Implementation
        protected static long getElapsedCpuTime() {
            return java.lang.management.ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime() / 1_000_000L + 1L;
        }
    }

    @Test
    public void theVpnButtonAsksConsentThenPassesTheSubscriptionGate() throws Exception {
        PrivacySettings session = KoinJavaComponent.get(PrivacySettings.class);
        List<Navigator.Destination> opened = new ArrayList<>();
        KoinJavaComponent.<Navigator>get(Navigator.class).events().observeForever(event -> opened.add(event.target));
        TestObserver<Result<VpnErrorReason>> errors = new TestObserver<>();
        session.observeErrors(errors);
        VpnViewModel screen = KoinJavaComponent.get(VpnViewModel.class);

        screen.onActionFive(); // the VPN button
        AppKoin.settle();
        assertEquals(Collections.singletonList(ScreenId.VPN_PERMISSION_DIALOG), opened);

        KoinJavaComponent.<VpnPermissionViewModel>get(VpnPermissionViewModel.class).onAllowButtonPressed();
        AppKoin.settle();
        assertFalse(session.isActiveFlag());
        Result<VpnErrorReason> refused = errors.values().get(errors.values().size() - 1);
        assertEquals(VpnErrorReason.VPN_SUBSCRIPTION_DISABLED, ((Result.Success<VpnErrorReason>) refused).data);

        ((FSInitializer) SdkHolder.instance).setSubscriptionEnabled(true);
        screen.onActionFive();
        AppKoin.settle();
        assertTrue(session.isActiveFlag());
        assertEquals(ConnectionState2.CONNECTING, session.getConnectionState());

        screen.onActionFive(); // on: the turn-off dialog first
        assertEquals(Boolean.TRUE, screen.getKillSwitch().getValue());
        assertTrue(session.isActiveFlag());
        screen.onActionOne(); // its "turn off"
        AppKoin.settle();
        assertFalse(session.isActiveFlag());
        assertEquals(ConnectionState2.DISCONNECTED, session.getConnectionState());
    }
}
