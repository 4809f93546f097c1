package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.telteno.vpn.sdk.FSInitializer;
import com.telteno.vpn.sdk.FSVpn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A VPN location chosen in the locations list (SiteSelectionViewModel, as VpnSitesFragment's row calls it) opens the
 * VPN status screen with it, which hands it to the session: the VPN SDK (stand-in, given two sites) keeps it as the
 * current site and the session records it among the recent locations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowElapsedCpuTime.class)
public class VpnLocationTest {
    @Rule
    public final TestRule koin = AppKoin.startedWithVpn();

    @Before
    public void start() {
        ((FSInitializer) SdkHolder.instance).setSites(Arrays.asList(new Site("ch", "Zurich"), new Site("de", "Frankfurt")));
    }

    @Test
    public void theChosenLocationIsHandedToTheSession() throws Exception {
        List<Navigator.NavigationEvent> opened = new ArrayList<>();
        KoinJavaComponent.<Navigator>get(Navigator.class).events().observeForever(opened::add);

        KoinJavaComponent.<SiteSelectionViewModel>get(SiteSelectionViewModel.class).selectSite("de");
        AppKoin.settle();
        assertEquals(1, opened.size());
        assertEquals(ScreenId.STATUS_DETAIL_PROTECTION_SITE_SELECTION_ENABLED, opened.get(0).target);

        VpnStatusFragment status = new VpnStatusFragment();
        status.setArguments(new Bundle(opened.get(0).params));
        new ScreenHost().show(status);

        assertEquals("de", SdkHolder.instance.getCurrentSite().getId());
        assertEquals(Collections.singletonList("de"), KoinJavaComponent.<PrivacySettings>get(PrivacySettings.class).sitesHistory());
    }

    /** A site as the VPN backend lists it. */
    private static final class Site implements FSVpn.Site {
        private final String id;
        private final String name;

        Site(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override public double getLatitude() { return 0; }
        @Override public double getLongitude() { return 0; }
        @Override public String getDisplayNameShort() { return name; }
        @Override public String getDisplayNameLong() { return name; }
        @Override public String getDisplayNameLine1() { return name; }
        @Override public String getDisplayNameLine2() { return ""; }
        @Override public String getId() { return id; }
        @Override public String getFlagId() { return id; }
        @Override public String getGroupId() { return "europe"; }
    }
}
