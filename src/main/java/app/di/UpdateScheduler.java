/*
 * Publishes into the inherited result whether content blocking is available. scheduleUpdate asks
 * the ViewConfigChecker through executeSync and folds the outcome to a boolean with ResultFold and
 * the three shared function objects. On the first call only, true subscribes result to
 * provisioning offerings so each emission runs publishResult, while false sets result once from
 * the build configuration. The started flag keeps later calls from adding a second source;
 * ScheduledUpdate separately stores a next-call time.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

import android.graphics.PointF;

import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateScheduler extends UseCase {
    private static int sequenceA = 1;
    private static long mask;
    private static int sequenceB;
    /**
     * Set at the end of the first scheduleUpdate and never reset, so the wiring below runs once
     * per instance.
     */
    private boolean started;
    private final ProductFeatures buildConfiguration;
    private final Provisioning provisioning;
    private final ViewConfigChecker shouldUseFateLicensingUseCase;

    public UpdateScheduler(ProductFeatures buildConfiguration, Provisioning provisioning, ViewConfigChecker shouldUseFateLicensingUseCase) {
        super();

        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");

        Intrinsics.checkNotNullParameter(provisioning, "provisioning");

        Intrinsics.checkNotNullParameter(shouldUseFateLicensingUseCase, "shouldUseFateLicensingUseCase");

        this.buildConfiguration = buildConfiguration;

        this.provisioning = provisioning;

        this.shouldUseFateLicensingUseCase = shouldUseFateLicensingUseCase;
    }
    public final void scheduleUpdate(Unit unit) {
        int i3 = sequenceB + 107;

        sequenceA = i3 % 128;
        int i4 = i3 % 2;

        Intrinsics.checkNotNullParameter(unit, "parameters");
        float length = PointF.length(0.0f, 0.0f);
        decode(new char[]{}, 41057 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))).intern();
        // ResultFold.fold receives the sync result plus an unboxing mapper, a rethrowing mapper
        // and a false supplier, so this value is whatever the chosen function yields; an exception
        // from ThrowingFunction leaves scheduleUpdate before started is set.
        boolean booleanValue = ((Boolean) ResultFold.fold(this.shouldUseFateLicensingUseCase.executeSync(Unit.INSTANCE), (Function1) UnboxBooleanFunction.INSTANCE, (Function1) ThrowingFunction.INSTANCE, (Function0) ConstantFalseSupplier.INSTANCE)).booleanValue();

        // only the first call wires up the result
        if (!this.started) {
            if (booleanValue) {
                // Each emission of the offerings source is re-evaluated by publishResult, so later
                // offering changes keep updating result.
                this.result.addSource(this.provisioning.getOfferings(), offeringDetails -> {
                    int i6 = sequenceA + 63;

                    sequenceB = i6 % 128;
                    int i7 = i6 % 2;

                    publishResult(this, (OfferingDetails) offeringDetails);
                    int i8 = sequenceA + 111;

                    sequenceB = i8 % 128;
                    if (i8 % 2 != 0) {
                        int i9 = 6 / 0;
                    }
                });
                int i10 = sequenceB + 39;

                sequenceA = i10 % 128;
                int i11 = i10 % 2;
            } else {
                // Here the answer depends only on the build flag and is published once; no source
                // is added.
                this.result.setValue(new Result.Success(Boolean.valueOf(this.buildConfiguration.isIncluded(ProductCategory.CONTENT_BLOCKING))));
            }
            // Set on both branches, so a later call that gets the opposite boolean still changes
            // nothing.
            this.started = true;
        }

        int i5 = sequenceB + 29;

        sequenceA = i5 % 128;
        if (!(i5 % 2 == 0)) {
            return;
        }

        Object obj = null;

        obj.hashCode();
    }
    @Override
    public final void execute(Object obj) {
        try {
            int i2 = sequenceB + 61;

            sequenceA = i2 % 128;
            if (i2 % 2 != 0) {
                scheduleUpdate((Unit) obj);
                return;
            }

            scheduleUpdate((Unit) obj);

            Object obj2 = null;

            obj2.hashCode();
        }  catch (Exception e) {
            throw e;
        }
    }
    private static void initMask() {

        mask = -8327752027911553866L;
    }

    static {
        initMask();

        int i = sequenceA + 75;

        sequenceB = i % 128;
        if (!(i % 2 == 0)) {
            Object obj = null;

            obj.hashCode();
        }
    }
    /**
     * Publishes Success(true) only when the build includes CONTENT_BLOCKING and the emitted
     * offering marks contentBlocking as offered; for example included=true, offered=false gives
     * Success(false), and included=false gives Success(false) without reading offeringDetails.
     */
    private static final void publishResult(UpdateScheduler scheduler, OfferingDetails offeringDetails) {
        Intrinsics.checkNotNullParameter(scheduler, "");
        androidx.lifecycle.MutableLiveData liveData = scheduler.result;
        boolean isEnabled = scheduler.buildConfiguration.isIncluded(ProductCategory.CONTENT_BLOCKING);
        boolean z = true;
        if (isEnabled) {
            int i = sequenceB + 79;

            sequenceA = i % 128;
            if (i % 2 != 0) {
                if (!offeringDetails.contentBlocking.offered) {
                    z = false;
                }
            } else {
                boolean enabled = offeringDetails.contentBlocking.offered;

                Object obj = null;

                obj.hashCode();
                if (!enabled) {
                    z = false;
                }
            }
        } else {
            z = false;
        }

        liveData.setValue(new Result.Success(Boolean.valueOf(z)));
        int i2 = sequenceA + 103;

        sequenceB = i2 % 128;
        if ((i2 % 2 == 0)) {
            return;
        }

        int i3 = 94 / 0;
    }

    /**
     * XORs each char with (index * i5) ^ mask, keeping multiplier and index in the shared
     * StringKeys fields, so the lock must be held for the whole loop; the output length always
     * equals the input length.
     */
    private static String decode(char[] chars, int i5) {
        synchronized (StringKeys.LOCK) {
            StringKeys.multiplier = i5;
            char[] cArr = new char[chars.length];

            StringKeys.index = 0;
            while (true) {
                int i8 = StringKeys.index;

                if (i8 >= chars.length) {
                    return new String(cArr);
                }

                // At index 0 the product is 0, so the first char is XORed with mask alone; the
                // char cast keeps only the low 16 bits of the long key at every index.
                cArr[StringKeys.index] = (char) (chars[StringKeys.index] ^ ((i8 * StringKeys.multiplier) ^ mask));
                StringKeys.index++;
            }
        }
    }
    /**
     * Critical section that moves the next call time for one transport key; with
     * primaryStore.getTime() at 1000 and delay 500 it records 1500.
     */
    public static final class ScheduledUpdate implements SynchronizationGuard.CriticalSection {
        private BrowserInfoQuery.BrowserComponents components;

        private TransportContext key;

        private long delay;
        private ScheduledUpdate() {
        }

        public ScheduledUpdate(BrowserInfoQuery.BrowserComponents browserComponents, TransportContext key, long delay) {
            this.components = browserComponents;

            this.key = key;

            this.delay = delay;
        }

        @Override
        public final Object execute() {
            BrowserInfoQuery.BrowserComponents browserComponents = this.components;
            TransportContext key = this.key;
            long delay = this.delay;

            browserComponents.loader.recordNextCallTime(key, browserComponents.primaryStore.getTime() + delay);

            return null;
        }
    }
}
