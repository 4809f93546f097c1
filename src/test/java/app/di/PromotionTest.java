package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.telteno.core.OnBootReceiver;
import com.telteno.ucf.provisioning.promotionmessage.PromotionService;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Promotions (PromotionService), the scheduling rule (a promotion scheduled at boot in the running app: PushFromStartTest):
 * without a promotion from the provisioning server (InfoStore.savePromotion), or after its end date, a boot schedules nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // Koin and the app's init are started by the test, as in AppControlTest
public class PromotionTest {
    @Rule
    public final TestRule koin = AppKoin.started(); // the app's module lists, as SecurityApplication starts them

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(InfoStore.class, "instance", null); // a fresh store on this test's files
        new VpnApplication(app); // the app's init, as SecurityApplication runs it
        KoinJavaComponent.get(Provisioning.class); // the provisioning manager keeps the app settings (AppSettings3)
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(InfoStore.class, "instance", null); // the store with this test's promotion
    }

    /** The promotion as the provisioning server's message list carries it: shown daily at 23:58 until the end date. */
    static void providePromotion(Application app, int startInDays) {
        SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, startInDays);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, startInDays + 30);
        String xml = "<messagelist><message>"
                + "<content>" + Base64.encodeToString("Spring offer".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "</content>"
                + "<url>https://offers.example/spring</url>"
                + "<startdate>" + day.format(start.getTime()) + "</startdate><enddate>" + day.format(end.getTime()) + "</enddate>"
                + "<frequency>1</frequency><type>1</type><showninclientat>23:58</showninclientat>"
                + "</message><version>3</version></messagelist>";
        assertTrue(InfoStore.getInstance(app).savePromotion(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
    }

    /** Android's boot broadcast to the app's boot receiver; returns the service start it asks for. */
    private Intent boot() {
        new OnBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        return shadowOf(app).getNextStartedService();
    }

    /** The alarm PromotionService set for itself, if any. */
    static ShadowAlarmManager.ScheduledAlarm promotionAlarm(Application app) {
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (intent != null && intent.getComponent() != null
                    && PromotionService.class.getName().equals(intent.getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    private void run(Intent intent) {
        Robolectric.buildService(PromotionService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void nothingIsScheduledWithoutAPromotionOrAfterItsEndDate() {
        run(boot());
        assertNull(promotionAlarm(app));

        providePromotion(app, -40); // ended ten days ago
        run(boot());
        assertNull(promotionAlarm(app));
    }

    @Test
    public void aPromotionStartingTomorrowIsFirstShownTomorrow() {
        providePromotion(app, 1);
        run(boot());
        ShadowAlarmManager.ScheduledAlarm alarm = promotionAlarm(app);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm == null ? 0 : alarm.getTriggerAtMs());
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
    }
}
