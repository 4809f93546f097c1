package app.di;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/**
 * The texts NotificationChannelManager reads by number (pinned in public.xml) reach the posted notification:
 * a licence that expires in 5 days posts type 22 with its title and the days-left plural formatted with the count.
 */
@RunWith(AndroidHost.class)
public class NotificationTextsTest {

    @Test
    public void theDaysLeftNotificationShowsItsTitleAndTheCountInItsText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.settle();
        ProvisioningManager provisioning = (ProvisioningManager) GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);
        Date expiry = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5) + TimeUnit.HOURS.toMillis(1));
        provisioning.onStateChanged(ServiceState.Subscribed, new License(License.LicenseStatus.ExpiresSoon, expiry));
        StartProgram.settle();

        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(22);
        assertEquals("Your subscription is expiring", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your subscription expires in 5 days.", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
    }
}
