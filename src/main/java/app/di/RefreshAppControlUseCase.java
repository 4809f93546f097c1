/*
 * Refreshes the app-control repository when executed with Unit, and also supplies a WorkScheduler
 * that turns transport contexts into Android JobScheduler jobs. Each context maps to a stable job
 * id built from an Adler-32 checksum. A pending job with that id and an attempt count at least as
 * high suppresses rescheduling unless forced. Otherwise a job for JobInfoSchedulerService is built
 * with a delay from the scheduler config, network, charging and idle constraints, and the context
 * stored in its extras.
 */
package app.di;

import kotlin.Unit;
import com.google.android.datatransport.runtime.TransportContext;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.zip.Adler32;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAppControlUseCase extends TaskUseCase {
    private final AppStateRepository appControl;

    public RefreshAppControlUseCase(AppStateRepository appControl) {
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        this.appControl = appControl;
    }

    @Override
    public final Object execute(Object parameters) {
        // The cast throws ClassCastException for any argument that is not Unit; the Unit return
        // only signals completion.
        schedule((Unit) parameters);
        return Unit.INSTANCE;
    }

    private void schedule(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        appControl.refresh();
    }

    public static final class JobSchedulerDispatcher implements WorkScheduler {
        private Context context;
        private SchedulerConfig config;
        private EventStore loader;

        private JobSchedulerDispatcher() {}

        public JobSchedulerDispatcher(Context applicationContext, EventStore clock, SchedulerConfig schedulingConfig) {
            this.context = applicationContext;
            this.loader = clock;
            this.config = schedulingConfig;
        }

        /**
         * True only when a pending job has this id and its stored attemptNumber is at least the
         * requested one; a job lacking that extra reads as 0.
         */
        private static boolean hasJobWithAttempts(JobScheduler jobScheduler, int jobId, int attemptNumber) {
            for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                int attempt = jobInfo.getExtras().getInt("attemptNumber");
                if (jobInfo.getId() == jobId) {
                    return attempt >= attemptNumber;
                }
            }
            return false;
        }

        /**
         * Checksums the package name, backend name, priority as four big-endian bytes and the
         * extras when present, so equal contexts always get the same id; narrowing the 32-bit
         * checksum to int can make it negative.
         */
        private int jobId(TransportContext contextKey) {
            Adler32 adler32 = new Adler32();
            adler32.update(this.context.getPackageName().getBytes(Charset.forName("UTF-8")));
            adler32.update(contextKey.getBackendName().getBytes(Charset.forName("UTF-8")));
            adler32.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(contextKey.getPriority())).array());
            if (contextKey.getExtras() != null) {
                adler32.update(contextKey.getExtras());
            }
            return (int) adler32.getValue();
        }

        @Override // app.di.BackendScheduler
        public final void schedule(TransportContext contextKey, int attemptNumber) {
            schedule(contextKey, attemptNumber, false);
        }

        @Override // app.di.BackendScheduler
        public final void schedule(TransportContext contextKey, int attemptNumber, boolean force) {
            ComponentName componentName = new ComponentName(this.context, JobInfoSchedulerService.class);
            JobScheduler jobScheduler = (JobScheduler) this.context.getSystemService("jobscheduler");
            int jobId = jobId(contextKey);
            // With force false, a pending job for this context at an equal or later attempt is
            // left alone; otherwise scheduling under the same id replaces any existing job.
            if (force || !hasJobWithAttempts(jobScheduler, jobId, attemptNumber)) {
                // The store's next call time for this context feeds the config's delay together
                // with priority and attempt number.
                long l = this.loader.getNextCallTime(contextKey);
                SchedulerConfig schedulingConfig = this.config;
                JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
                Priority priority = contextKey.getPriority();
                builder.setMinimumLatency(schedulingConfig.getScheduleDelay(priority, l, attemptNumber));
                Set<SchedulerConfig.Flag> constraints =
                        schedulingConfig.getFlags(priority);
                // 2 requires an unmetered network, 1 any network
                if (constraints.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
                    builder.setRequiredNetworkType(2);
                } else {
                    builder.setRequiredNetworkType(1);
                }
                if (constraints.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
                    builder.setRequiresCharging(true);
                }
                if (constraints.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
                    builder.setRequiresDeviceIdle(true);
                }
                // Records the attempt number and the context's backend name, priority and extras
                // on the job; extras bytes go in as a Base64 string with default flags because
                // PersistableBundle has no byte-array type.
                PersistableBundle persistableBundle = new PersistableBundle();
                persistableBundle.putInt("attemptNumber", attemptNumber);
                persistableBundle.putString("backendName", contextKey.getBackendName());
                persistableBundle.putInt("priority", PriorityMapping.toInt(contextKey.getPriority()));
                if (contextKey.getExtras() != null) {
                    persistableBundle.putString("extras", Base64.encodeToString(contextKey.getExtras(), 0));
                }
                builder.setExtras(persistableBundle);
                Integer.valueOf(jobId);
                Long.valueOf(this.config.getScheduleDelay(contextKey.getPriority(), l, attemptNumber));
                Long.valueOf(l);
                Integer.valueOf(attemptNumber);
                jobScheduler.schedule(builder.build());
            }
        }
    }
}
