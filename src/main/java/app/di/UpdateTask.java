package app.di;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;

import com.telteno.ucf.provisioning.updater.UpdaterService;

import java.util.Calendar;
import java.util.Date;

public abstract class UpdateTask {
    private static long decodeKey = -3661213171862524958L;
    private static UpdateTask instance;
    private static int sNextIndex = 1;
    private static int sPrevIndex;
    private final int serviceId = 1;
    private Context context;
    private ServiceListenerRegistry serviceListeners;
    public final AppSettings3 settings;
    private ServiceUtils utils;

    public static UpdateTask getInstance() {
        UpdateTask updateScheduler;
        synchronized (UpdateTask.class) {
            updateScheduler = instance;
        }
        return updateScheduler;
    }

    public static void setInstance(UpdateTask updateScheduler) {
        sPrevIndex = (sNextIndex + 27) % 128;
        instance = updateScheduler;
        int i2 = sNextIndex + 33;
        sPrevIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public UpdateTask(Context context, AppSettings3 appSettings3, ServiceListenerRegistry serviceListenerRegistry, ServiceUtils serviceUtils) {
        this.context = context;
        this.settings = appSettings3;
        this.serviceListeners = serviceListenerRegistry;
        this.utils = serviceUtils;
    }

    public final boolean scheduleNext() {
        int i = sNextIndex + 51;
        sPrevIndex = i % 128;
        int i1 = i % 2;
        char[] cArr2 = {};
        float minVolume = AudioTrack.getMinVolume();
        decodeString(cArr2, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 43271).intern();
        boolean scheduleAfter = scheduleAfter(getDelay());
        int i2 = sNextIndex + 83;
        sPrevIndex = i2 % 128;
        if (!(i2 % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
        return scheduleAfter;
    }

    protected abstract long getDelay();

    public final boolean scheduleAfter(long j) {
        int i = sPrevIndex + 75;
        sNextIndex = i % 128;
        int i1 = i % 2;
        boolean schedule = schedule(j, this.serviceId);
        int i2 = sPrevIndex + 47;
        sNextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return schedule;
    }

    /** Cancels the scheduled start of the update service (the alarm schedule() set). */
    public final void cancelSchedule() {
        Intent intent = new Intent(this.context, UpdaterService.class);
        intent.putExtra("com.telteno.updater.UpdaterService.SERVICE_TYPE", this.serviceId);
        PendingIntent service = PendingIntent.getService(this.context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null && service != null) {
            alarmManager.cancel(service);
            service.cancel();
        }
    }

    private boolean schedule(long j, int i) {
        Intent intent = new Intent(this.context, UpdaterService.class);
        intent.putExtra("com.telteno.updater.UpdaterService.SERVICE_TYPE", i);
        PendingIntent service = PendingIntent.getService(this.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            int i3 = sPrevIndex + 89;
            sNextIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (service != null) {
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                long timeInMillis2 = timeInMillis + j;
                alarmManager.set(1, timeInMillis2, service);
                SettingsStore settingsManager = this.settings;
                Date date = new Date(timeInMillis2);
                settingsManager.setValue((Identifiable) AppSettings3.SettingKey.SCHEDULED_UPDATE_TIME, date);
                Double.toString((new TimeSpan(j).millis * 1.0d) / 3600000.0d);
                char[] cArr3 = {};
                long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                decodeString(cArr3, (elapsedCpuTime2 > 0L ? 1 : (elapsedCpuTime2 == 0L ? 0 : -1)) + 43270).intern();
                this.serviceListeners.remove(this.utils);
                int i4 = sPrevIndex + 79;
                sNextIndex = i4 % 128;
                int i6 = i4 % 2;
                return true;
            }
        }
        decodeString(new char[0], 43271 - (android.os.Process.myPid() >> 22)).intern();
        int i5 = sPrevIndex + 33;
        sNextIndex = i5 % 128;
        if (!(i5 % 2 == 0)) {
            return false;
        }
        int length2 = ((Object[]) null).length;
        return false;
    }

    // XORs each char with its index times the given key and with the low bits of decodeKey.
    private static String decodeString(char[] cArr, int i) {
        String s;
        synchronized (StringKeys.lock) {
            StringKeys.key = i;
            char[] cArr2 = new char[cArr.length];
            StringKeys.index = 0;
            while (StringKeys.index < cArr.length) {
                cArr2[StringKeys.index] = (char) (cArr[StringKeys.index] ^ ((StringKeys.index * StringKeys.key) ^ ((int) (decodeKey & 65535))));
                StringKeys.index++;
            }
            s = new String(cArr2);
        }
        return s;
    }
}
