package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.telteno.vpn.sdk.FSVpn;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The trusted Wi-Fi screen's view model (TrustedWifiViewModel, from Koin) over the VPN session and the SDK stand-in:
 * it lists the networks the VPN trusts, and a network unmarked and saved is no longer trusted by the VPN. (The network
 * the device is on, marked on the screen: VpnFromStartTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowElapsedCpuTime.class)
public class TrustedWifiScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule koin = AppKoin.startedWithVpn();

    @Test
    public void anUnmarkedNetworkIsNoLongerTrustedOnceSaved() throws Exception {
        FSVpn.WifiKey home = new FSVpn.WifiKey("\"Home\"\tWPA_PSK");
        FSVpn.WifiKey office = new FSVpn.WifiKey("\"Office\"\tWPA_PSK");
        SdkHolder.instance.setTrustedWifis(new HashSet<>(Arrays.asList(home, office)));

        TrustedWifiViewModel screen = KoinJavaComponent.get(TrustedWifiViewModel.class);
        List<String> listed = new ArrayList<>();
        screen.getWifiUiStatusesLiveData().observeForever(statuses -> {
            listed.clear();
            for (TrustedWifiViewModel.WifiUIStatus status : statuses) {
                if (status.isTrusted) listed.add(status.displaySSID);
            }
        });
        app.sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE")); // the Wi-Fi state the screen follows
        AppKoin.settle();
        Collections.sort(listed);
        assertEquals(Arrays.asList("Home", "Office"), listed);

        screen.setWifiTrusted("Office", false);
        screen.saveTrustedWifis();
        AppKoin.settle();
        assertEquals(Collections.singleton(home), SdkHolder.instance.getTrustedWifis());
    }

    /** The device is on the open Wi-Fi network ssid (its network is not a trusted one). */
    public static void connectTo(Application app, String ssid) throws Exception {
        InetAddress address = InetAddress.getByName("192.168.1.5");
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo wifi = Shadow.extract(info);
        wifi.setSSID(ssid);
        wifi.setBSSID("02:00:00:00:00:01");
        wifi.setInetAddress(address);
        wifi.setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(7);
        shadowOf(connectivity).addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LinkProperties link = new LinkProperties();
        ReflectionHelpers.callInstanceMethod(link, "addLinkAddress",
                ReflectionHelpers.ClassParameter.from(LinkAddress.class, new LinkAddress(address, 24)));
        shadowOf(connectivity).setLinkProperties(network, link);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        ReflectionHelpers.callInstanceMethod(capabilities, "removeCapability", // a new one starts trusted
                ReflectionHelpers.ClassParameter.from(int.class, NetworkCapabilities.NET_CAPABILITY_TRUSTED));
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
    }

}
