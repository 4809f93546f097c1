package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The licence rules provisioning rests on: LicenseStateManager reads the licence the info store
 * keeps (state and expiry date as the licence server sends them) and decides the service state and
 * the licence status the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the licence rules alone, without the app's start
public class LicenseStateRulesTest {
    private InfoStore infoStore;
    private final Clock2 clock = new FixedClock();

    @Before
    public void freshStore() throws Exception {
        Field instance = InfoStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        infoStore = InfoStore.getInstance(app);
    }

    @After
    public void forgetStore() {
        ReflectionHelpers.setStaticField(InfoStore.class, "instance", null); // later tests start without this licence
    }

    private void storeLicence(ServiceState state, int daysUntilExpiry) {
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_YEAR, daysUntilExpiry);
        Hashtable<String, String> licence = new Hashtable<>();
        licence.put("avupdate_product_license_information_servicestate", Integer.toString(state.ordinal()));
        licence.put("avupdate_product_subscriptionexpires", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(expiry.getTime()));
        licence.put("avupdate_product_license_information_key", "K");
        infoStore.saveInfoXml(licence);
    }

    @Test
    public void anInstallWithoutLicenceIsNeitherActivatedNorValid() {
        LicenseStateManager manager = new LicenseStateManager(clock, infoStore);

        assertFalse(infoStore.isActivated());
        assertFalse(infoStore.isSubscriptionActive());
        License.LicenseStatus status = manager.computeLicense().status;
        assertFalse(status == License.LicenseStatus.Valid || status == License.LicenseStatus.Trial
                || status == License.LicenseStatus.ExpiresSoon || status == License.LicenseStatus.ExpiresVerySoon);
    }

    @Test
    public void aSubscriptionPastItsExpiryDateIsExpired() {
        storeLicence(ServiceState.Subscribed, -2);
        LicenseStateManager manager = new LicenseStateManager(clock, infoStore);

        // The service state turns Expired; the licence of a (renewing) subscription is judged by
        // the state alone, so only its days are counted down.
        assertEquals(ServiceState.Expired, manager.computeState());
        assertEquals(ServiceState.Expired, manager.getSubscriptionStatus());
    }

    @Test
    public void aTrialPastItsExpiryDateHasAnExpiredLicence() {
        storeLicence(ServiceState.Trial, -2);
        LicenseStateManager manager = new LicenseStateManager(clock, infoStore);

        assertEquals(ServiceState.Expired, manager.computeState());
        assertEquals(License.LicenseStatus.Expired, manager.computeLicense().status);
    }

    @Test
    public void aSubscriptionEndingWithinTheCriticalWarningDaysExpiresVerySoon() {
        // The server's default critical warning period is 3 days (ProductConfig), the warning one 6.
        storeLicence(ServiceState.Subscribed, 2);
        LicenseStateManager manager = new LicenseStateManager(clock, infoStore);

        assertEquals(ServiceState.Subscribed, manager.computeState());
        assertEquals(License.LicenseStatus.ExpiresVerySoon, manager.computeLicense().status);
    }

    /** A network clock that is synchronised and tells the current time. */
    private static final class FixedClock implements Clock2 {
        @Override public void setEnabled(boolean isEnabled) { }
        @Override public void syncIfNeeded() { }
        @Override public void updateOffset() { }
        @Override public long getTimeMillis() { return System.currentTimeMillis(); }
        @Override public long getUptime() { return 0L; }
        @Override public boolean isUseNtp() { return true; }
        @Override public boolean isValid() { return true; }
        @Override public Calendar getCalendar() { return Calendar.getInstance(); }
        @Override public Date getDate() { return new Date(); }
        @Override public void onPrivacyConfigChanged(PrivacyConfig privacyConfig) { }
        @Override public void refresh() { }
    }
}
