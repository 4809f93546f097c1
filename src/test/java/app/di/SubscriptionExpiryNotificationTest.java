package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.provisioning.ProvisioningManager;
import com.telteno.ui.main.AndroidHost;
import com.telteno.ui.main.StartProgram;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The subscription-expiry notifications, as the app starts them (the Application runs NotificationController once
 * its init completes): the licence state the provisioning manager is told reaches the notification shade, with
 * the texts NotificationChannelManager reads by number (pinned in public.xml): the days-left plural formatted with the count.
 */
@RunWith(AndroidHost.class)
public class SubscriptionExpiryNotificationTest {

    private ProvisioningManager provisioning;
    private ShadowNotificationManager shade;

    @Before
    public void startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.settle();
        provisioning = (ProvisioningManager) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);
        shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private void licence(License.LicenseStatus status, long daysLeft) throws Exception {
        Date expiry = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(daysLeft) + TimeUnit.HOURS.toMillis(1));
        provisioning.onStateChanged(ServiceState.Subscribed, new License(status, expiry));
        StartProgram.settle();
    }

    @Test
    public void anExpiredLicencePostsTheExpiredNotificationAndAValidOneClearsIt() throws Exception {
        licence(License.LicenseStatus.Expired, -3);
        assertNotNull(shade.getNotification(23));

        licence(License.LicenseStatus.Valid, 300);
        assertNull(shade.getNotification(23));
    }

    @Test
    public void aLicenceThatExpiresSoonPostsTheDaysLeftAndOnItsLastDayTheLastDayNotification() throws Exception {
        licence(License.LicenseStatus.ExpiresSoon, 5);
        Notification daysLeft = shade.getNotification(22);
        assertNotNull(daysLeft);
        assertEquals("Your subscription is expiring", String.valueOf(daysLeft.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your subscription expires in 5 days.", String.valueOf(daysLeft.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
        assertNull(shade.getNotification(24));

        licence(License.LicenseStatus.ExpiresVerySoon, 0);
        assertNotNull(shade.getNotification(24));
        assertNull(shade.getNotification(22));
    }
}
