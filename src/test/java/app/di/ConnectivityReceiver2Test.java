package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The connectivity receiver: listeners hear of a change of network type, with its subtype and operator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityReceiver2Test {
    @Test
    @SuppressWarnings("deprecation")
    public void listenersHearOnlyChangesOfNetworkType() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier");
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);

        ConnectivityReceiver2 receiver = new ConnectivityReceiver2(app);
        List<String> heard = new ArrayList<>();
        receiver.listeners.add((connected, subtype, operator) -> heard.add(connected + " " + subtype + " " + operator));

        for (NetworkInfo active : Arrays.asList(wifi, wifi, null, null, mobile)) {
            shadowOf(cm).setActiveNetworkInfo(active);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        }
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));

        assertEquals(Arrays.asList("true WIFI Carrier", "false null Carrier",
                "true " + mobile.getSubtypeName() + " Carrier"), heard);
    }
}
