/*
 * Shows a promotion notification, keeps a one-shot alarm that restarts this service at the
 * promotion's daily time, and opens the promotion URL when started with a matching launch extra.
 * onStartCommand reads the promo from InfoStore, then either notifies and schedules through
 * computeDelay and setAlarm, or launches the link. AppSettings3 holds the shared state:
 * SCHEDULED_PROMOTION_TIME stores the pending alarm time, with the epoch meaning none, and
 * PROMOTION_MESSAGE_URL_LAUNCHED stops all further work once set. Every start ends with stopSelf.
 */
package com.telteno.ucf.provisioning.promotionmessage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.format.Time;

import java.util.Calendar;
import java.util.Date;

import app.di.AppSettings3;
import app.di.AppSettings3.SettingKey;
import app.di.DateTimeUtils;
import app.di.InfoStore;
import org.koin.java.KoinJavaComponent;
import app.di.NotificationChannels;
import app.di.PromoInfo;

public class PromotionService extends Service {

    /* Called once, at initial time. */
    @Override
    public void onCreate() {
    }

    /* Start the service so it reschedules its alarm without showing a notification. */
    public static synchronized void reschedule(Context context) {
        Intent intent = new Intent(context, PromotionService.class);
        // With this flag, onStartCommand skips sendNotification and only re-arms the alarm.
        intent.putExtra("com.telteno.promotionmessage.notify.scheduleOnly", true);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);

        AppSettings3 appSettings = AppSettings3.getInstance();
        boolean isPrommsgUrlLaunched = appSettings
                .getBooleanValue(SettingKey.PROMOTION_MESSAGE_URL_LAUNCHED);
        // Once the URL has been opened, every later start, alarm ones included, stops here without
        // notifying or scheduling.
        if (isPrommsgUrlLaunched) {
            stopSelf(startId);
            return Service.START_STICKY;
        }

        if (null == intent) {
            /*
             * Android system automatically restarts START_STICKY service
             * after system resource crash happens In this case,
             * onStartCommand() will be triggered with null intent
             */
            stopSelf(startId);
            return Service.START_STICKY;
        }

        PromoInfo promoInfo = InfoStore.getInstance(this)
                .getPromoInfo();
        // A launch extra that equals the current promo's URL opens the link; a missing or
        // different value is handled as an alarm or reschedule start.
        String promId = intent.getStringExtra("com.telteno.promotionmessage.notify.launchUrl");
        boolean scheduleOnly = intent.getBooleanExtra(
                "com.telteno.promotionmessage.notify.scheduleOnly", false);
        if (promoInfo == null) {
            /* no promotion available, nothing to do */
        } else if (promId == null || !promId.equals(promoInfo.url.toString())) {
            if (!scheduleOnly) {
                sendNotification(promoInfo);
            }
            schedule(this, promoInfo, appSettings);
        } else {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(promId));
            link.addCategory(Intent.CATEGORY_BROWSABLE);
            link.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(link);
            // Resetting to the epoch marks no alarm as pending; together with the launched flag,
            // this ends the promotion cycle.
            appSettings.setValue(SettingKey.SCHEDULED_PROMOTION_TIME,
                    new Date(0));
            appSettings
                    .setValue(SettingKey.PROMOTION_MESSAGE_URL_LAUNCHED, true);
        }
        // Passing startId stops the service only if no newer start request has arrived meanwhile.
        stopSelf(startId);
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private static void schedule(
            Context context, PromoInfo promo, AppSettings3 appSettings) {
        if (promo != null) {
            long delay = computeDelay(promo, appSettings);
            // A zero or negative delay, including -1 past the end date, arms nothing, so no
            // further start is scheduled.
            if (delay > 0) {
                setAlarm(context, delay, appSettings);
                return;
            }
        }
    }

    private static void sendNotification(PromoInfo promo) {

        NotificationChannels notificationChannels = KoinJavaComponent.get(NotificationChannels.class, null, null);

        notificationChannels.postNotification(-18, null);

        // Both posts use notification id -18; only the second passes the promo id and URL.
        notificationChannels.postNotification(-18, null, promo.promoId,
                promo.url.toString());
    }

    /* Set Service to be run once at "delay" in future (approximately), */
    /* and do so using AlarmManager.set, not repeating. */
    private static boolean setAlarm(Context context, long delay,
            AppSettings3 appSettings) {
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier alarm intent, so at most
        // one is armed. It carries no extras, so the alarm start both notifies and schedules
        // again.
        PendingIntent alarmIntent = PendingIntent.getService(context, 0,
                new Intent(context,
                        PromotionService.class),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager == null || alarmIntent == null) {
            return false;
        }
        // Example: a delay of 3600000 at 10:00 gives an alarm near 11:00. RTC uses wall-clock time
        // and does not wake the device.
        long execTime = Calendar.getInstance().getTimeInMillis() + delay;
        alarmManager.set(AlarmManager.RTC, execTime, alarmIntent);
        // The stored time lets computeDelay keep a still-pending alarm instead of moving it.
        appSettings.setValue(SettingKey.SCHEDULED_PROMOTION_TIME,
                new Date(execTime));
        return true;
    }

    /* Compute delay until the next promotion alarm, or -1 if it would fall after the end date. */
    private static long computeDelay (PromoInfo promo,
            AppSettings3 appSettings)
    {
        Calendar cal = Calendar.getInstance();
        Time time = promo.time;
        Date now = cal.getTime();
        Date scheduled = appSettings
                .getDateValue(SettingKey.SCHEDULED_PROMOTION_TIME);

        int wait;
        // Before the start date, wait counts whole days, rounding the millisecond difference up.
        // Example: 90000000 ms becomes (90000000+86399999)/86400000 = 2.
        if (now.getTime() >= promo.startDate.getTime()) {
            // A non-zero stored time means an alarm was set before; a past one means its message
            // was shown, so the next waits daysOffset days.
            if (scheduled.getTime() != 0) {
                if (scheduled.getTime() > now.getTime()) {
                    /* an alarm is still pending, keep its time */
                    return scheduled.getTime() - now.getTime();
                }
                /* previous message was already shown */
                wait = promo.daysOffset;
            } else {
                // Times are compared as HHMM numbers. Example: with a promo time of 14:30, now
                // 14:29 gives 1431 > 1430, so tomorrow; now 14:27 gives 1429, so today.
                int next = cal.get(Calendar.HOUR_OF_DAY) * 100
                        + cal.get(Calendar.MINUTE) + 2 /* by some margin */;
                if (next > time.hour * 100 + time.minute)
                    /* missed time for today, schedule for tomorrow */
                    wait = 1;
                else
                    wait = 0;
            }
        } else {
            /* start date is yet to come */
            wait = (int) ((DateTimeUtils.difference(promo.startDate,
                    cal.getTime()).millis + 86399999L) / 86400000L);
        }
        // Target is today plus wait days at the promo's hour and minute, with seconds and
        // milliseconds zeroed.
        Calendar calTime = Calendar.getInstance();
        calTime.add(Calendar.DATE, wait);
        calTime.set(Calendar.HOUR_OF_DAY, time.hour);
        calTime.set(Calendar.MINUTE, time.minute);
        calTime.set(Calendar.SECOND, 0);
        calTime.set(Calendar.MILLISECOND, 0);
        // A target after the end date yields -1, which schedule treats as no alarm.
        if (calTime.getTime().getTime() > promo.endDate.getTime()) {
            return -1;
        }

        // Delay is measured against a fresh clock read, so a target already passed gives a
        // non-positive value and no alarm.
        long delay = calTime.getTime().getTime() - System.currentTimeMillis();
        return delay;
    }
}
