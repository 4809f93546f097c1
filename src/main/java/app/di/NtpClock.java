/*
 * Supplies the current time from an NTP answer when the USE_NTP_CLOCK setting is on, and from the
 * device clock otherwise. While no answer is held, currentTime schedules a one-off WorkManager job
 * that runs SntpClient under a unique name. It follows that job's WorkInfo LiveData, using this
 * object as an always-started lifecycle owner, and hands the finished result through
 * NtpResultObserver to onNtpTimeReceived. That method pins the answer to elapsedRealtime and
 * stores an offset in ClockSettings, which the constructor reads back to estimate the time before
 * any answer arrives. The shared fields are read and written under the object's monitor.
 */
package app.di;

import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.services.fclock.SntpClient;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NtpClock implements LifecycleOwner {

    /**
     * elapsedRealtime at the moment ntpTime was set. currentTime adds the ticks since then to
     * ntpTime.
     */
    long syncElapsedRealtime = 0;
    Date ntpTime = null;
    final ClockSettings settings;
    /**
     * Time minus elapsedRealtime, so offsetMillis + elapsedRealtime estimates the current time
     * while no NTP answer is held.
     */
    long offsetMillis;
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Non-null while a work result is being followed. scheduleNtpRequest returns early in that
     * case, so at most one observer is attached at a time.
     */
    private LiveData<List<WorkInfo>> pendingWorkInfo;

    final void onNtpTimeReceived(long requestTicks, long ntpTime) {
        synchronized (this) {
            long nowTicks = SystemClock.elapsedRealtime();
            this.syncElapsedRealtime = nowTicks;
            // Adds the ticks spent since the request was made. With ntpTime 1000000, requestTicks
            // 5000 and nowTicks 5300, the stored time is 1000300.
            Date newDate = new Date(ntpTime + (nowTicks - requestTicks));
            // An NTP answer older than this is rejected as implausible
            if (newDate.before(new Date(1483221600000L))) {
                // With ntpTime cleared, currentTime falls back to offsetMillis and asks for
                // another request.
                this.ntpTime = null;
            } else {
                this.ntpTime = newDate;
                // ntpTime is already set, so when USE_NTP_CLOCK is on, adjustedTime takes its
                // ready branch and returns the NTP time minus elapsedRealtime. The argument only
                // matters on its other branch.
                this.offsetMillis = this.adjustedTime(0L);
                long offset = DateTimeUtils.differenceFromNow(this.offsetMillis + SystemClock.elapsedRealtime());
                // The DateTimeUtils.differenceFromNow result for the estimated time is stored
                // under the offset key, which the constructor later feeds back into adjustedTime.
                this.settings.setValue(ClockSettings.ClockKey.CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME, offset);
            }
        }
    }

    public NtpClock(Context context, Boolean needTimeSync) {
        this.settings = new ClockSettings(context, needTimeSync);
        // Before any NTP answer, adjustedTime adds the stored value to the device clock and turns
        // it into an offset against elapsedRealtime.
        this.offsetMillis = this.adjustedTime(this.settings.getLongValue(ClockSettings.ClockKey.CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME));
        this.lifecycleRegistry = new LifecycleRegistry(this);
        Lifecycle.State startedState = Lifecycle.State.STARTED;
        // Marked STARTED once and never changed in this code, so LiveData observers registered
        // with this owner stay active.
        this.lifecycleRegistry.markState(startedState);
    }

    final synchronized void scheduleNtpRequest() {
        if (this.pendingWorkInfo != null) {
            return;
        }
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // The job waits for a network connection. Failed runs retry with exponential backoff
        // starting at 10 seconds.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putString("key_ntp_server", "time.ntpserver.example");
        dataBuilder.putInt("key_timeout", 10000);
        // The server name and timeout reach the worker as its input data.
        Data inputData = dataBuilder.build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SntpClient.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build();
        WorkManager workManager = WorkManagerImpl.getInstance();
        if (workManager == null) {
            throw new java.lang.IllegalStateException(
                    "WorkManager is not initialized properly.  The most likely cause is that you disabled "
                            + "WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in "
                            + "your Application#onCreate or a ContentProvider.");
        } else {
            // KEEP leaves an already queued or running get_ntp_time job in place and drops this
            // request.
            workManager.beginUniqueWork("get_ntp_time", ExistingWorkPolicy.KEEP,
                    Collections.singletonList(request)).enqueue();
            WorkManager infoWorkManager = WorkManagerImpl.getInstance();
            if (infoWorkManager == null) {
                throw new java.lang.IllegalStateException(
                        "WorkManager is not initialized properly.  The most likely cause is that you disabled "
                                + "WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in "
                                + "your Application#onCreate or a ContentProvider.");
            } else {
                // The unique work is followed by its name, so the answer to a request that an
                // earlier call queued, which KEEP keeps in place of this one, arrives too. Once
                // the work is finished the result returns through NtpResultObserver into
                // onNtpTimeReceived, and the observer is removed.
                LiveData<List<WorkInfo>> workInfos = infoWorkManager.getWorkInfosForUniqueWorkLiveData("get_ntp_time");
                NtpResultObserver resultObserver = new NtpResultObserver(this);
                this.pendingWorkInfo = workInfos;
                workInfos.observe(this, new Observer<List<WorkInfo>>() {
                    @Override
                    public void onChanged(List<WorkInfo> infos) {
                        // An empty list means there is nothing to report yet, so the observer
                        // stays attached.
                        if (infos.isEmpty()) {
                            return;
                        }
                        // Results are handed on only once every job under the name has finished; a
                        // single unfinished one defers the whole list.
                        for (WorkInfo info : infos) {
                            if (!info.getState().isFinished()) {
                                return;
                            }
                        }
                        for (WorkInfo info : infos) {
                            resultObserver.onChanged(info);
                        }
                        // The observer is detached and pendingWorkInfo cleared together under the
                        // monitor, so a concurrent scheduleNtpRequest either sees the watch still
                        // in place or can start a fresh one.
                        synchronized (NtpClock.this) {
                            workInfos.removeObserver(this);
                            NtpClock.this.pendingWorkInfo = null;
                        }
                    }
                });
            }
        }
    }

    final Date currentTime() {
        synchronized (this) {

            Date nowtime;
            if (this.settings.getBooleanValue(ClockSettings.ClockKey.USE_NTP_CLOCK)) {
                if (this.ntpTime == null) {
                    // This branch only runs while ntpTime is null, so with USE_NTP_CLOCK on the
                    // check always passes and each call asks for a request, unless the one asked
                    // for before is still being followed.
                    if (!this.isNtpReady()) {
                        this.scheduleNtpRequest();
                    }

                    nowtime = new Date();
                    nowtime.setTime(this.offsetMillis + SystemClock.elapsedRealtime());
                } else {
                    // Advances the NTP time by the elapsedRealtime ticks since the answer, so
                    // changes to the device clock do not shift it.
                    long timeDelta = SystemClock.elapsedRealtime() - this.syncElapsedRealtime;
                    nowtime = new Date(this.ntpTime.getTime() + timeDelta);
                }
            } else {
                // With NTP disabled, the device clock is used unchanged.
                nowtime = new Date();
            }

            return nowtime;
        }
    }

    public final boolean isNtpReady() {
        synchronized (this) {

            boolean ready;
            if (this.settings.getBooleanValue(ClockSettings.ClockKey.USE_NTP_CLOCK)) {
                ready = this.ntpTime != null;
            } else {
                // With NTP disabled there is nothing to wait for, so the clock always counts as
                // ready.
                ready = true;
            }

            return ready;
        }
    }

    /**
     * Returns an offset to add to elapsedRealtime. When not ready, a device time of 1000000, a
     * rolledTime of 500 and an elapsedRealtime of 200000 give 800500.
     */
    final long adjustedTime(long rolledTime) {
        Date now = new Date();
        if (this.isNtpReady()) {
            // currentTime locks the same monitor. Java monitors are reentrant, so this also works
            // when called from onNtpTimeReceived.
            now.setTime(this.currentTime().getTime() - SystemClock.elapsedRealtime());
        } else {
            now.setTime(now.getTime() + rolledTime - SystemClock.elapsedRealtime());
        }

        return now.getTime();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
