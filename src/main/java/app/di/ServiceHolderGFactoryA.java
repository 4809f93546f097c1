/*
 * Feeds a Boolean app-control state into the inherited result as Result.Success values. The
 * constructor builds one observer. execute casts its argument to Unit and calls observeAppControl,
 * which attaches the repository's currentState() to result with that observer; handleResult then
 * posts each non-null value. The nested EventScheduler is a Runnable that finds a transport
 * backend by name, decorates the event, persists it inside a synchronization guard and reports the
 * outcome to a callback. Static fields keyTable, seed, tick and sequence are shared by all
 * instances and by decode.
 */
package app.di;

import kotlin.Unit;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.logging.Logger;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceHolderGFactoryA extends UseCase {

        /**
         * Repository whose currentState() is attached as a source of result on each
         * observeAppControl call.
         */
        private final AppStateRepository appState;

        /**
         * Built once in the constructor, so every addSource call receives the same observer
         * instance.
         */
        private final Observer<Boolean> appControlObserver;
        /**
         * Has 36 elements, all zero; decode reads keyTable[index + mask], so mask plus the
         * requested length must not exceed 36.
         */
        private static char[] keyTable;
        private static long seed;
        private static int sequence;
        private static int tick = 1;

        /**
         * Called from the static initializer, so keyTable and seed are set before any decode call.
         */
        static void initKeys() {
            keyTable = new char[36];
            seed = -5787928478759001919L;
        }

        static {
            initKeys();
            int next = tick + 81;
            sequence = next % 128;
            if (next % 2 != 0) {
                try {
                    int i = 60 / 0;
                } catch (Throwable cause) {
                    throw cause;
                }
            }
        }

        @Override
        public final void execute(Object params) {
            int read = tick + 87;
            // Taking the value modulo 128 keeps sequence in 0..127; tick and sequence are updated
            // the same way throughout the class.
            sequence = read % 128;
            int i1 = read % 2;
            // params must be a Unit, otherwise the cast throws ClassCastException.
            observeAppControl((Unit) params);
            int read2 = sequence + 51;
            tick = read2 % 128;
            if (read2 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        public ServiceHolderGFactoryA(AppStateRepository appControl) {
            super();

            // Rejects a null repository at construction rather than at the first execute.
            Intrinsics.checkNotNullParameter(appControl, "appControl");
            // The lambda below captures self, so the observer always posts to this instance's
            // result.
            ServiceHolderGFactoryA self = this;
            appState = appControl;

            Observer<Boolean> appControlObserver = value -> {
                int read = tick + 35;
                sequence = read % 128;
                int i1 = read % 2;
                handleResult(self, value);
                int read2 = sequence + 121;
                tick = read2 % 128;
                int i3 = read2 % 2;
            };

            this.appControlObserver = appControlObserver;
        }

        /**
         * Null emissions are skipped and nothing is posted; a non-null value is re-boxed and
         * wrapped in Result.Success.
         */
        private static final void handleResult(ServiceHolderGFactoryA holder, Boolean value) {
            int read = sequence + 125;
            tick = read % 128;
            int i1 = read % 2;
            Intrinsics.checkNotNullParameter(holder, "");
            if (value != null) {

                boolean z2 = value.booleanValue();
                Result.Success success = new Result.Success(Boolean.valueOf(z2));
                // postValue is the LiveData method that may be called from any thread.
                holder.result.postValue(success);
            }
            int read2 = sequence + 91;
            tick = read2 % 128;
            if (read2 % 2 != 0) {
                return;
            }
            int i = 37 / 0;
        }

        private void observeAppControl(Unit parameters) {
            int read = tick + 47;
            sequence = read % 128;
            int i1 = read % 2;
            Intrinsics.checkNotNullParameter(parameters, "parameters");

            float length = PointF.length(0.0f, 0.0f);
            // PointF.length(0, 0) is 0, so the sign expression selects 0 as the first argument;
            // getOffsetBefore("", 0) returns 0, so the length argument is 36, the size of
            // keyTable.
            decode((char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1),
                    ViewConfiguration.getEdgeSlop() >> 16, TextUtils.getOffsetBefore("", 0) + 36).intern();

            // The source's observer runs handleResult for each emitted state.
            result.addSource(appState.currentState(), appControlObserver);
            int read2 = sequence + 103;
            tick = read2 % 128;
            int i2 = read2 % 2;
        }

        // Decodes an obfuscated string from the key table.
        private static String decode(char tick, int mask, int dummy) {
            String result;
            // SharedCounterHolder.index is static loop state, so the lock keeps concurrent decode
            // calls from advancing each other's loop.
            synchronized (SharedCounterHolder.lock) {
                char[] res = new char[dummy];
                SharedCounterHolder.index = 0;
                while (SharedCounterHolder.index < dummy) {
                    // The XOR is computed as a long and cast to char, so only the low 16 bits
                    // remain; at index 0 the seed term is 0 and the result is keyTable[mask] ^
                    // tick.
                    res[SharedCounterHolder.index] = (char) (keyTable[SharedCounterHolder.index + mask] ^ (((long) SharedCounterHolder.index) * seed) ^ ((long) tick));
                    SharedCounterHolder.index++;
                }
                result = new String(res);
            }

            return result;
        }


        public static final class EventScheduler implements Runnable {

            /**
             * Log records use the TransportRuntime class name as the logger name.
             */
            private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
            private BackendRegistry backends;
            private SynchronizationGuard guard;
            private EventStore eventStore;
            private WorkScheduler workScheduler;

            private TransportContext contextKey;

            private TransportScheduleCallback errorListener;

            private EventInternal eventInfo;

            /**
             * All fields stay null with this constructor.
             */
            private EventScheduler() {
            }

            public EventScheduler(BackendRegistry backends, SynchronizationGuard guard, EventStore eventStore, WorkScheduler workScheduler,
                           TransportContext contextKey,
                           TransportScheduleCallback errorListener,
                           EventInternal eventInfo) {

                this.backends = backends;
                this.guard = guard;
                this.eventStore = eventStore;
                this.workScheduler = workScheduler;
                this.contextKey = contextKey;
                this.errorListener = errorListener;
                this.eventInfo = eventInfo;
            }

            @Override
            public final void run() {
                ServiceHolderGFactoryA.EventScheduler eventScheduler = this;
                TransportContext contextKey = eventScheduler.contextKey;
                TransportScheduleCallback errorListener = eventScheduler.errorListener;
                EventInternal eventInfo = eventScheduler.eventInfo;
                try {
                    // The backend is chosen by the backend name held in the transport context.
                    TransportBackend backend = eventScheduler.backends.get(contextKey.getBackendName());
                    if (backend == null) {
                        String f = String.format("Transport backend '%s' is not registered", new Object[]{contextKey.getBackendName()});
                        logger.warning(f);
                        // An unregistered backend is reported to the callback as an
                        // IllegalArgumentException, and the return skips persisting.
                        errorListener.onSchedule(new IllegalArgumentException(f));
                        return;
                    }

                    // The backend may change the event before it is stored, so the decorated copy
                    // is the one persisted.
                    EventInternal event = backend.decorate(eventInfo);
                    // The PersistTask runs inside the guard's critical section with the store,
                    // scheduler, context and decorated event.
                    eventScheduler.guard.runCriticalSection(new ObserveAppControlUseCase.PersistTask(eventScheduler.eventStore, eventScheduler.workScheduler, contextKey, event));
                    // A null argument tells the callback that scheduling succeeded.
                    errorListener.onSchedule(null);
                } catch (Exception ex) {
                    logger.warning("Error scheduling event " + ex.getMessage());
                    // Any exception from lookup, decoration or the critical section reaches the
                    // callback here instead of propagating.
                    errorListener.onSchedule(ex);
                }
            }
        }

    }
