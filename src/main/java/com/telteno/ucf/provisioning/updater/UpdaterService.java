/*
 * Runs one update cycle of the provisioning component as an Android started service.
 * onStartCommand admits one start at a time, acquires MessageDispatcher and checks network mode
 * and subscription status, then drives a step machine through runStep. Steps that call
 * MessageDispatcher.runUpdate or commitUpdate return and wait, and the StateListener callbacks
 * pass reply codes through handleResult to resume, reset, idle or complete the cycle. A cycle ends
 * in finishService, which releases the dispatcher and stops the service, usually after UpdateTask
 * has been cancelled or rescheduled. The step value, the start id and two static counters are
 * mutable state shared across these calls.
 */
package com.telteno.ucf.provisioning.updater;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.KeyEvent;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.provisioning.ProvisioningManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.di.AppSettings3;
import app.di.CipherState;
import app.di.EventTracker;
import app.di.InfoStore;
import org.koin.java.KoinJavaComponent;
import app.di.LicenseStateManager;
import app.di.MessageDispatcher;
import app.di.NotificationChannels;
import app.di.ProvisioningContext;
import app.di.ServiceUtils;
import app.di.StateListener;
import app.di.UpdateTask;

/**
 * Registers itself with MessageDispatcher as a StateListener, so onStatus, onResult and onError
 * carry reply codes into handleResult.
 */
public class UpdaterService extends Service implements StateListener {

    /**
     * KEY_A to KEY_D are the four round-key words mixed into each decrypt round. sequenceA and
     * sequenceB are counters kept in 0..127 by the % 128 on every update, and their parity selects
     * between branches in many methods.
     */
    private static char KEY_A = '\u1029';
    private static int sequenceA = 1;
    private static char KEY_B = '\uc06b';
    private static char KEY_C = '\uc6bf';
    private static int sequenceB = 0;
    private static char KEY_D = '\u10f8';

    /**
     * Delay used after reply -2 or -4: 15 minutes, 900000 ms.
     */
    private static final long IDLE_TIME = TimeUnit.MINUTES.toMillis(15);
    /**
     * Retry delay after initializeServices fails: 60000 ms.
     */
    private static final long RETRY_TIME = TimeUnit.MINUTES.toMillis(1);

    /**
     * Retry delay when MessageDispatcher cannot be acquired: 1800000 ms.
     */
    private static final long RETRY_TIME_LONG = TimeUnit.MINUTES.toMillis(30);

    /**
     * Resolved from Koin in initializeServices and read later by the delayed notification thread
     * for reply -22.
     */
    private NotificationChannels notificationChannels = null;

    // Indicates which service is meant to be run
    public static final String SERVICE_TYPE = "com.telteno.updater.UpdaterService.SERVICE_TYPE";

    // Steps of the update state machine
    static private final int STEP_INIT = 100;
    /**
     * Steps count up from 100: CHECK is 101, DB_STATUS is 102 and WAIT is 103.
     */
    static private final int STEP_CHECK = STEP_INIT + 1;
    static private final int STEP_DB_STATUS = STEP_CHECK + 1;
    static private final int STEP_WAIT = STEP_DB_STATUS + 1;
    /**
     * STEP_WAIT + 2 skips 104, so DB_SAVE is 105, DB_SAVE_WAIT 106, DONE 107 and BACKOFF 108.
     * runStep's switch has no case for 100 or 104.
     */
    static private final int STEP_DB_SAVE = STEP_WAIT + 2;
    static private final int STEP_DB_SAVE_WAIT = STEP_DB_SAVE + 1;
    static private final int STEP_DONE = STEP_DB_SAVE_WAIT + 1;
    static private final int STEP_BACKOFF = STEP_DONE + 1;

    // Requested service type; 0 means there is nothing to run
    private int serviceType = 0;

    // Current step
    private int step = STEP_INIT;

    // ID used when calling stopSelfResult()
    private Integer lastStartId = 0;

    /**
     * Returning null means clients cannot bind, so the service is used only through startService,
     * as in start().
     */
    @Override
    public IBinder onBind(Intent intent) {
        int i = sequenceB + 125;
        sequenceA = i % 128;
        int i2 = sequenceA + 15;
        sequenceB = i2 % 128;
        return null;
    }

    @Override
    public void onCreate() {
        sequenceA = (sequenceB + 51) % 128;
        super.onCreate();
        sequenceB = (sequenceA + 33) % 128;
    }

    @Override
    public void onDestroy() {
        sequenceA = (sequenceB + 121) % 128;
        super.onDestroy();
        int i = sequenceB + 119;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int quotient = 74 / 0;
    }

    /**
     * Only one start is processed at a time, and a nonzero lastStartId marks a run in progress. A
     * later start only records its id, so finishService stops with the newest id, and cancels any
     * scheduled UpdateTask while the running cycle continues.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        decrypt(new char[16], getApplicationInfo().targetSdkVersion - 19).intern();
        super.onStartCommand(intent, flags, startId);

        synchronized (lastStartId) {
            if (lastStartId != 0) {
                // Another start is already being handled
                lastStartId = startId;
                UpdateTask.getInstance().cancelSchedule();
                return START_NOT_STICKY;
            }
            lastStartId = startId;
        }

        // A null intent keeps type 1, so a restart without an intent still runs. An intent without
        // the extra yields 0 and stops at once.
        this.serviceType = 1;

        if (intent != null) {
            this.serviceType = intent.getIntExtra(SERVICE_TYPE, 0);
        }

        if (this.serviceType == 0) {
            finishService();
            return START_NOT_STICKY;
        }

        AppSettings3 settings = AppSettings3.getInstance();

        // The pending flag is cleared up front and is set again only if initialization fails
        // below.
        settings.setValue(AppSettings3.SettingKey.PENDING_UPDATE, 0);

        // If the dispatcher cannot be acquired, scheduleWakeup stops the service and retries after
        // 30 minutes.
        if (!prepareRun()) {
            scheduleWakeup(RETRY_TIME_LONG);
            return START_NOT_STICKY;
        }

        // On failure the requested type is kept in PENDING_UPDATE and ServiceUtils is added to the
        // provisioning listener registry. A retry is then scheduled after one minute, and
        // scheduleWakeup also finishes the service.
        if (!initializeServices()) {
            settings.setValue(AppSettings3.SettingKey.PENDING_UPDATE, this.serviceType);
            // Queue a new start request
            ProvisioningContext provisioning = ProvisioningContext.getCurrent();
            provisioning.serviceListenerRegistry.add(ServiceUtils.getInstance());

            // And schedule a retry in any case
            scheduleWakeup(RETRY_TIME);
            return START_NOT_STICKY;
        } else {
            // Success means the machine is waiting on a dispatcher callback, so the intent is
            // redelivered if the process dies.
            return START_REDELIVER_INTENT;
        }
    }

    /**
     * acquire must succeed before addListener, so callbacks arrive only for a run that holds the
     * dispatcher. finishService undoes both steps in reverse order.
     */
    private boolean prepareRun() {
        int i = sequenceA + 45;
        sequenceB = i % 128;
        if (MessageDispatcher.getInstance().acquire(this)) {
            MessageDispatcher.getInstance().addListener(this);
            return true;
        }
        sequenceB = (sequenceA + 113) % 128;
        return false;
    }

    /**
     * Initialize services that we use for updating uCF
     *
     * @return false if the update cannot be started now
     */
    private boolean initializeServices() {
        sequenceA = (sequenceB + 59) % 128;
        // Set before the network check so that a successful check starts the machine at
        // STEP_CHECK.
        step = STEP_CHECK;
        notificationChannels =
                (NotificationChannels) KoinJavaComponent.get(NotificationChannels.class, null, null);

        AppSettings3 settings = AppSettings3.getInstance();

        settings.setValue(AppSettings3.SettingKey.PENDING_UPDATE, 0);

        ProvisioningContext provisioning = ProvisioningContext.getCurrent();
        // Proceeds only when resolveNetworkMode(105) returns 1 and the subscription status is not
        // Undefined. Otherwise the false result makes onStartCommand store PENDING_UPDATE and
        // retry.
        int ret = provisioning.tunnelController.resolveNetworkMode(105);
        decrypt(new char[14],
                getResources().getString(2131952972).substring(10, 11).length() + 13).intern();
        if (ret != 1 || LicenseStateManager.instance.getSubscriptionStatus() == ServiceState.Undefined) {
            // no use to continue, just schedule the next attempt
            int i = sequenceA + 113;
            sequenceB = i % 128;
            if (i % 2 != 0) {
                int quotient = 22 / 0;
            }
            return false;
        } else {
            sequenceB = (sequenceA + 103) % 128;
            // From STEP_CHECK, runStep runs straight through to handleStep103, which starts the
            // update and returns true to wait for a reply.
            runStep();
        }
        return true;
    }

    /**
     * Returns the machine to STEP_INIT. Through clearSchedule it also drops the stored update
     * time, cancels UpdateTask and finishes the service. It reports true, so runStep treats a
     * finished cycle as success.
     */
    private boolean resetStep() {
        sequenceB = (sequenceA + 117) % 128;
        step = STEP_INIT;

        // As a default step, clear the schedule
        clearSchedule();
        int i = sequenceB + 109;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * Ends the run through finishService. The parity of sequenceA + 123 decides the outcome: odd
     * leaves step at 10 and returns false, even resets to STEP_INIT and returns true. No caller
     * uses the return value.
     */
    private boolean completeUpdate() {
        int i = sequenceA + 123;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            step = 10;
            finishService();
            return false;
        } else {
            step = STEP_INIT;
            finishService();
            return true;
        }
    }

    /**
     * Resets to STEP_INIT and stops the service with a 15-minute wakeup. Unlike resetStep, it
     * keeps the stored schedule.
     */
    private boolean scheduleIdle() {
        sequenceA = (sequenceB + 1) % 128;

        step = STEP_INIT;
        scheduleWakeup(IDLE_TIME);
        sequenceA = (sequenceB + 1) % 128;
        return true;
    }

    /**
     * Updater main routine, runs the handler of the current step
     *
     * @return false if the step failed
     */
    private boolean runStep() {
        boolean result;
        int i = sequenceB + 85;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            int currentStep = step;
            int length = ((Object[]) null).length;
            switch (currentStep) {
                case STEP_CHECK /*101*/:
                    result = handleStep102();
                    break;
                case STEP_DB_STATUS /*102*/:
                    result = handleStep103();
                    break;
                case STEP_WAIT /*103*/:
                    result = handleStepCheck();
                    break;
                case STEP_DB_SAVE /*105*/:
                    result = handleStep106();
                    break;
                case STEP_DB_SAVE_WAIT /*106*/:
                    result = advanceStep();
                    sequenceA = (sequenceB + 115) % 128;
                    break;
                case STEP_DONE /*107*/:
                    result = resetStep();
                    trackEvent();
                    break;
                case STEP_BACKOFF /*108*/:
                    result = handleStep107();
                    break;
                default:
                    throw new IllegalArgumentException("unhandled step: " + step);
            }
        } else {
            // Dispatch works like this. 101 moves on to 102 and then 103, which starts the update
            // and waits. A reply of 1 or -11 while at 103 runs handleStepCheck. 105 falls through
            // 106 to advanceStep, and 108 leads to 107, which resets and reports. Any value
            // without a case, such as STEP_INIT, throws IllegalArgumentException.
            switch (step) {
                case STEP_CHECK /*101*/:
                    result = handleStep102();
                    break;
                case STEP_DB_STATUS /*102*/:
                    result = handleStep103();
                    break;
                case STEP_WAIT /*103*/:
                    result = handleStepCheck();
                    break;
                case STEP_DB_SAVE /*105*/:
                    result = handleStep106();
                    break;
                case STEP_DB_SAVE_WAIT /*106*/:
                    result = advanceStep();
                    sequenceA = (sequenceB + 115) % 128;
                    break;
                case STEP_DONE /*107*/:
                    result = resetStep();
                    trackEvent();
                    break;
                case STEP_BACKOFF /*108*/:
                    result = handleStep107();
                    break;
                default:
                    throw new IllegalArgumentException("unhandled step: " + step);
            }
        }

        // A failed step also resets the schedule and reports the license state, so no step is left
        // pending.
        if (!result) {
            sequenceB = (sequenceA + 119) % 128;
            decrypt(new char[16], getApplicationInfo().targetSdkVersion - 19).intern();
            resetStep();
            trackEvent();
        }
        return result;
    }

    /**
     * Reached from STEP_WAIT when a reply arrives. If resolveNetworkMode(104) is not 1, the save
     * is skipped through advanceStep; otherwise handleStep105 commits the update.
     */
    private boolean handleStepCheck() {
        ProvisioningContext provisioning = ProvisioningContext.getCurrent();
        if (provisioning.tunnelController.resolveNetworkMode(104) != 1) {
            decrypt(new char[14],
                    getResources().getString(2131952062).substring(0, 3).length() + 11).intern();
            return advanceStep();
        }
        return handleStep105();
    }

    /**
     * Advances to STEP_DB_STATUS and recurses, so one runStep call from STEP_CHECK ends inside
     * handleStep103.
     */
    private boolean handleStep102() {
        sequenceA = (sequenceB + 93) % 128;
        decrypt(new char[14], 14 - KeyEvent.keyCodeFromString("")).intern();
        step = STEP_DB_STATUS;
        boolean runStep = runStep();
        int i = sequenceA + 23;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return runStep;
    }

    /**
     * Leaves step at STEP_WAIT and returns true after MessageDispatcher.runUpdate. The cycle then
     * pauses until a StateListener callback re-enters runStep.
     */
    private boolean handleStep103() {
        sequenceB = (sequenceA + 91) % 128;
        decrypt(new char[14],
                getResources().getString(2131952403).substring(198, 199).codePointAt(0) - 18).intern();
        step = STEP_WAIT;
        MessageDispatcher.getInstance();
        MessageDispatcher.runUpdate(null, false);
        sequenceA = (sequenceB + 29) % 128;
        return true;
    }

    /**
     * Sets STEP_DB_SAVE before commitUpdate and returns true. The next reply of 1 or -11 enters
     * handleStep106.
     */
    private boolean handleStep105() {
        sequenceA = (sequenceB + 65) % 128;
        decrypt(new char[16],
                getApplicationInfo().targetSdkVersion - 19).intern();
        step = STEP_DB_SAVE;
        MessageDispatcher.getInstance();
        MessageDispatcher.commitUpdate();
        sequenceA = (sequenceB + 23) % 128;
        return true;
    }

    /**
     * Moves to STEP_DB_SAVE_WAIT and recurses straight into advanceStep without waiting for a
     * reply.
     */
    private boolean handleStep106() {
        sequenceB = (sequenceA + 23) % 128;
        decrypt(new char[14],
                getResources().getString(2131952804).substring(0, 8).length() + 6).intern();
        step = STEP_DB_SAVE_WAIT;
        boolean runStep = runStep();
        sequenceB = (sequenceA + 103) % 128;
        return runStep;
    }

    /**
     * Picks the next step from the parity of sequenceB + 83 and runs it immediately: odd gives
     * STEP_BACKOFF, even gives 81. For example, sequenceB 0 gives 83, which is odd, so the step
     * becomes 108.
     */
    private boolean advanceStep() {
        int i = sequenceB + 83;
        sequenceA = i % 128;
        step = i % 2 == 0 ? 81 : STEP_BACKOFF;
        boolean runStep = runStep();
        return runStep;
    }

    /**
     * Sets STEP_DONE and recurses, so the BACKOFF step ends in resetStep and trackEvent.
     */
    private boolean handleStep107() {
        sequenceB = (sequenceA + 105) % 128;
        step = STEP_DONE;
        boolean runStep = runStep();
        int i = sequenceB + 19;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            int quotient = 37 / 0;
        }
        return runStep;
    }

    /**
     * Handles a result code reported to this service.
     *
     * @param reply the result code
     */
    private void handleResult(int reply) {
        // Captured for the anonymous Runnable below.
        final UpdaterService service = this;
        ProvisioningContext.getCurrent();
        // Every reply is stored as the updater status before it is classified.
        ProvisioningManager.getInstance().setUpdaterStatus(reply);

        switch (reply) {
            // -29, -22 and unlisted codes end the run through completeUpdate without clearing the
            // scheduled time.
            case -29:
                decrypt(new char[14],
                        getResources().getString(2131953436).substring(0, 5).length() + 9).intern();
                completeUpdate();
                return;
            case -28:
            case -27:
            case -26:
            case -25:
            case -24:
            case -21:
            case -18:
            case -17:
            case -16:
            case -15:
            case -14:
            case -13:
            case -12:
            case -10:
            case -9:
            case -8:
            case -7:
            case -6:
            case -5:
            case -1: {
                // These error codes reset the machine, which clears the schedule and finishes the
                // service.
                decrypt(new char[14], 14).intern();
                resetStep();
                int i = sequenceB + 7;
                sequenceA = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            case -23:
            case -20:
            case -3: {
                // Same reset as the group above.
                resetStep();
                int i = sequenceA + 23;
                sequenceB = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                int quotient = 87 / 0;
                return;
            }
            case -22:
                // The notification is posted from a background thread after a 10-second sleep,
                // while completeUpdate finishes the service right away. An interrupt only prints
                // the stack trace, and the notification is still posted.
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            Thread.sleep(10000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        service.notificationChannels.postNotification(-43, null);
                    }
                }).start();
                completeUpdate();
                return;
            case -11:
                // -11 and 1 both advance the state machine from the current step.
                runStep();
                return;
            case -4:
            case -2:
                // -4 and -2 keep the schedule and retry after IDLE_TIME.
                decrypt(new char[16], getApplicationInfo().targetSdkVersion - 19).intern();
                scheduleIdle();
                return;
            case 1:
                runStep();
                return;
            default:
                completeUpdate();
                decrypt(new char[14],
                        getResources().getString(2131952721).substring(0, 3).codePointAt(1) - 103).intern();
                return;
        }
    }

    /**
     * Sends the current service state and the expiry time to the Koin-provided EventTracker, then
     * flushes it. The expiry time goes as epoch milliseconds in decimal text, so 1000 ms becomes
     * "1000".
     */
    private void trackEvent() {
        sequenceA = (sequenceB + 53) % 128;
        EventTracker eventTracker = (EventTracker) KoinJavaComponent.get(EventTracker.class, null, null);
        InfoStore infoStore = InfoStore.getInstance(this);
        eventTracker.trackLicense(infoStore.getServiceState().toString(),
                Long.valueOf(infoStore.getExpiryDate().getTime()).toString());
        eventTracker.flush();
        sequenceA = (sequenceB + 123) % 128;
    }

    /**
     * Both branches null SCHEDULED_UPDATE_TIME, cancel UpdateTask and finish the service, in that
     * order.
     */
    private void clearSchedule() {
        int i = sequenceB + 89;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            // Clear the scheduled update time
            AppSettings3 settings = AppSettings3.getInstance();

            settings.setValue(AppSettings3.SettingKey.SCHEDULED_UPDATE_TIME, (Date) null);
            UpdateTask.getInstance().cancelSchedule();
            finishService();
        } else {
            // Clear the scheduled update time
            AppSettings3 settings = AppSettings3.getInstance();

            settings.setValue(AppSettings3.SettingKey.SCHEDULED_UPDATE_TIME, (Date) null);
            UpdateTask.getInstance().cancelSchedule();
            finishService();
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Schedules the next run after the given delay and stops the service
     *
     * @param time delay in milliseconds
     */
    private void scheduleWakeup(long time) {
        int i = sequenceA + 101;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            // Schedule the next update in interval
            UpdateTask.getInstance().scheduleAfter(time);
            finishService();
            ((Object) null).hashCode();
        } else {
            // Schedule the next update in interval
            UpdateTask.getInstance().scheduleAfter(time);
            finishService();
        }
        int i2 = sequenceA + 39;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Detaches and releases the dispatcher first. stopSelfResult then stops the service only if
     * lastStartId is the latest start id the service received. Resetting lastStartId to 0 lets the
     * next start run.
     */
    private void finishService() {
        MessageDispatcher.getInstance().removeListener(this);
        MessageDispatcher.getInstance().release(this);
        synchronized (lastStartId) {
            stopSelfResult(lastStartId);
            lastStartId = 0;
        }
    }

    @Override
    public final void onStatus(final int result) {
        int i = sequenceA + 25;
        sequenceB = i % 128;
        handleResult(result);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onResult(final int resultcode) {
        int i = sequenceA + 39;
        sequenceB = i % 128;
        handleResult(resultcode);
        if (i % 2 != 0) {
            int quotient = 94 / 0;
        }
        sequenceA = (sequenceB + 23) % 128;
    }

    @Override
    public final void onError(final int resultcode) {
        int i = sequenceB + 101;
        sequenceA = i % 128;
        handleResult(resultcode);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        sequenceA = (sequenceB + 23) % 128;
    }

    /**
     * Starts the updater service with the given service type.
     *
     * @param serviceId the requested service type
     * @param context   context used to start the service
     */
    static public synchronized void start(int serviceId, Context context) {
        // Builds an explicit intent carrying serviceId under SERVICE_TYPE. For example, start(2,
        // ctx) makes onStartCommand read serviceType 2, while 0 makes it stop immediately.
        Intent setService = new Intent(context, UpdaterService.class);
        setService.putExtra(SERVICE_TYPE, serviceId);
        context.startService(setService);
    }


    /**
     * Processes input two chars at a time, applying 16 rounds of a TEA-style inverse Feistel step
     * keyed by KEY_A to KEY_D, and returns the first length chars. input.length must be even and
     * length at most input.length, or the indexing or the String constructor throws.
     * CipherState.lock guards the shared CipherState.position cursor.
     */
    private static String decrypt(char[] input, int length) {
        String str;
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            CipherState.position = 0;
            char[] block = new char[2];
            while (CipherState.position < input.length) {
                block[0] = input[CipherState.position];
                block[1] = input[CipherState.position + 1];
                int sum = 58224;
                // sum starts at 58224 and drops by 40503 each round. The char arithmetic wraps at
                // 16 bits.
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + KEY_B) ^ ((block[0] >>> 5) + KEY_D);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + KEY_A) ^ ((block[1] >>> 5) + KEY_C);
                    sum -= 40503;
                }

                output[CipherState.position] = block[0];
                output[CipherState.position + 1] = block[1];

                CipherState.position += 2;
            }
            str = new String(output, 0, length);
        }
        return str;
    }

}
