package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.telteno.vpn.sdk.FSInitializer;

import io.reactivex.rxjava3.observers.TestObserver;

import com.telteno.vpn.sdk.FSVpn;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.robolectric.Shadows.shadowOf;

/**
 * VPN on/off through the privacy controller (VpnSessionController) and the VPN SDK stand-in: the
 * switch passes the subscription gate only once the subscription is enabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = VpnSessionControllerTest.ElapsedCpuTime.class) // the app's SecurityApplication does not compile yet
public class VpnSessionControllerTest {

    /** The host's Process.getElapsedCpuTime answers 0; a device's process has used some CPU time, as the SDK's start expects. */
    @Implements(android.os.Process.class)
    public static class ElapsedCpuTime {
        @Implementation
        protected static long getElapsedCpuTime() {
            return java.lang.management.ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime() / 1_000_000L + 1L;
        }
    }

    /** The tracker and notifications the controller is handed; nothing here depends on what they do. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    private VpnSessionController startController() {
        Application app = RuntimeEnvironment.getApplication();
        new VpnApplication(app);
        EventTracker tracker = inert(EventTracker.class);
        VpnSessionController controller = new VpnSessionController(app, app, tracker, new PrivacySettings2(app),
                inert(NotificationChannels.class), false, false, new Clock(app, tracker));
        controller.setSdkEnabled(true);
        return controller;
    }

    @After
    public void dropSdk() {
        SdkHolder.instance = null;
    }

    @Test
    public void switchPassesTheSubscriptionGateOnlyWhenSubscribed() {
        VpnSessionController controller = startController();
        TestObserver<Result<VpnErrorReason>> errors = new TestObserver<>();
        controller.observeErrors(errors);
        TestObserver<Result<ConnectionState2>> states = new TestObserver<>();
        controller.observeConnectionState(states);

        controller.setVpnEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.isActiveFlag());
        Result<VpnErrorReason> refused = errors.values().get(errors.values().size() - 1);
        assertEquals(VpnErrorReason.VPN_SUBSCRIPTION_DISABLED, ((Result.Success<VpnErrorReason>) refused).data);

        ((FSInitializer) SdkHolder.instance).setSubscriptionEnabled(true);
        controller.setVpnEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.isActiveFlag());
        assertEquals(ConnectionState2.CONNECTING, controller.getConnectionState());

        controller.setVpnEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.isActiveFlag());
        assertEquals(ConnectionState2.DISCONNECTED, controller.getConnectionState());
    }

    @Test
    public void trustedWifisKeepOnlyTheListedNetworks() {
        VpnSessionController controller = startController();
        FSVpn sdk = SdkHolder.instance;
        FSVpn.WifiKey home = new FSVpn.WifiKey("\"Home\"\tWPA_PSK");
        FSVpn.WifiKey cafe = new FSVpn.WifiKey("\"Cafe\"\tNONE");
        assertTrue(home.isProtected());
        assertFalse(cafe.isProtected());
        sdk.setTrustedWifis(new HashSet<>(Arrays.asList(home, cafe)));

        controller.setTrustedWifiSsids(Collections.singleton("Home"));
        assertEquals(Collections.singleton(home), sdk.getTrustedWifis());

        controller.setTrustedWifiSsids(Collections.<String>emptySet());
        assertTrue(sdk.getTrustedWifis().isEmpty());
    }
}
