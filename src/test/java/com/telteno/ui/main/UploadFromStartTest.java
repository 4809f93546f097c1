package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.di.LoopbackServer;

import org.json.JSONArray;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The analytics upload from the program's start: with the app's service URL setting pointing at the loopback
 * replacement, the doorman's service directory (asked at start) names the replacement for the uploads; a
 * new user who accepts the EULA with statistics on has the app's analytics events posted there.
 */
@RunWith(AndroidHost.class)
public class UploadFromStartTest {

    private static LoopbackServer server;

    /** The app's service URL setting, stored in an earlier run, points at the replacement when the program starts. */
    @AndroidHost.BeforeStart
    public static void baseUrlStored(Application app) throws Exception {
        server = LoopbackServer.start();
        LoopbackServer.trustInConnections();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.secureUrl()).commit();
    }

    /** The host's network becomes validated, which WorkManager's network constraint waits for. */
    public static void networkUp(Application app) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int capability : new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(capabilities).addCapability(capability);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
    }

    /** The bodies of the analytics uploads the replacement received, in order. */
    private static List<String> analyticsUploads() {
        List<String> uploads = new ArrayList<>();
        for (LoopbackServer.Received received : server.received()) {
            if ("POST".equals(received.method) && received.path.startsWith("/dis2/analytics/")) uploads.add(received.body);
        }
        return uploads;
    }

    @Test
    public void analyticsEventsReachTheUploadServiceTheDoormanNames() throws Exception {
        try {
            Application app = RuntimeEnvironment.getApplication();
            MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            FirstLaunchTest.acceptEula(activity);

            // Once the network is up, the doorman is asked and the events go to the analytics service it names.
            for (int i = 0; i < 30 && analyticsUploads().isEmpty(); i++) {
                networkUp(app);
                StartProgram.settle();
            }
            assertFalse("an analytics upload", analyticsUploads().isEmpty());
            String upload = analyticsUploads().get(0);
            assertTrue(upload, new JSONArray(upload).getJSONObject(0).has("type"));
            // No crash event of a CCR session built before a sign-in (the home's group load had built one).
            assertFalse(upload, upload.contains("ccr_client_not_initialized_exception"));

            // After a sign-in the events name the account's tenant (the tracker was built before it).
            HomeScreenTest.signIn(false);
            String tenant = null;
            for (int i = 0; i < 30 && !"t-1".equals(tenant); i++) {
                networkUp(app);
                StartProgram.settle();
                List<String> uploads = analyticsUploads();
                JSONArray events = new JSONArray(uploads.get(uploads.size() - 1));
                tenant = events.getJSONObject(events.length() - 1).optString("tenant_id");
            }
            assertEquals("t-1", tenant);
        } finally {
            server.stop();
        }
    }
}
