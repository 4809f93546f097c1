/*
 * Decides whether browsing protection is available by combining a licensing check, the provisioned
 * offerings and the product's feature set. If CONTENT_BLOCKING is not included, the answer is
 * false. If it is included, the answer is false only when the licensing check returns true and
 * content blocking is not offered; otherwise it is true. The static counterA and counterB are
 * rewritten alternately as (other + constant) % 128. The nested ServiceStopCallback resets client
 * health metrics under the transport runtime's guard.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import android.media.AudioTrack;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProtectionEligibility extends TaskUseCase {

    private static int counterA = 1;
    private static int counterB;
    private static long keyLong;
    private final ProductFeatures productFeatures;
    private final ViewConfigChecker viewConfigChecker;
    private final Provisioning provisioning;
    static {
        // keyLong must be set before decode can run. With counterA at 1, counterB becomes (1 + 93)
        // % 128 = 94.
        initKey();
        try {
            int next = counterA + 93;
            counterB = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    public ProtectionEligibility(ProductFeatures buildConfiguration, ViewConfigChecker shouldUseFateLicensingUseCase, Provisioning provisioning) {
        super();
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(shouldUseFateLicensingUseCase, "shouldUseFateLicensingUseCase");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        this.productFeatures = buildConfiguration;
        this.viewConfigChecker = shouldUseFateLicensingUseCase;
        this.provisioning = provisioning;
    }

    private Boolean isBrowsingProtectionAvailable(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        float minVolume = AudioTrack.getMinVolume();
        decode(new char[4], (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 1).intern();
        // Errors from the licensing check are rethrown by ExceptionRethrower rather than folded
        // into false.
        boolean booleanValue = ((Boolean) ResultFold.fold(this.viewConfigChecker.executeSync(Unit.INSTANCE), (Function1) BooleanUnboxFunction.INSTANCE, (Function1) ExceptionRethrower.INSTANCE, (Function0) FalseSupplier.INSTANCE)).booleanValue();
        boolean z = true;
        boolean provisioned = false;
        if (booleanValue) {
            int next = counterA + 53;
            counterB = next % 128;
            int parity = next % 2;
            // getValue can return null when no offerings are held, and that case leaves
            // provisioned false.
            OfferingDetails data = (OfferingDetails) this.provisioning.getOfferings().getValue();
            if (data != null) {
                Offering details = data.contentBlocking;
                // Requires both a contentBlocking entry and its offered flag, so a missing entry
                // counts as not offered.
                provisioned = details != null && details.offered;
            }
        }
        if (!provisioned) {
            int next = counterA + 115;
            counterB = next % 128;
            int parity = next % 2;
        }
        // For example, with the feature included and a licensing result of false, z stays true
        // whatever the offerings are. With a licensing result of true and a null offerings value,
        // z becomes false.
        if (this.productFeatures.isIncluded(ProductCategory.CONTENT_BLOCKING)) {
            int next = counterB + 119;
            counterA = next % 128;
            int parity = next % 2;
            if (booleanValue && !provisioned) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final Object execute(Object obj) {
        int i = counterB + 3;
        counterA = i % 128;
        int i2 = i % 2;
        Boolean isBrowsingProtectionAvailable = isBrowsingProtectionAvailable((Unit) obj);
        int next = counterA + 75;
        counterB = next % 128;
        if (next % 2 == 0) {
            return isBrowsingProtectionAvailable;
        }
        int crash = 92 / 0;
        return isBrowsingProtectionAvailable;
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] input, int charKey) {
        String str;
        // index and offset are shared statics of CharPartitioner, so the lock keeps concurrent
        // calls from interleaving.
        synchronized (CharPartitioner.LOCK) {
            char[] c_arr = CharPartitioner.partition(ProtectionEligibility.keyLong, input, charKey);
            // The first four characters from partition act as the key for the rest and are left
            // out of the returned string, which is therefore four characters shorter than the
            // partitioned array.
            CharPartitioner.index = 4;
            while (CharPartitioner.index < c_arr.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                // Each character from position 4 on is XORed with key slot index%4 and with (index
                // - 4) * keyLong, truncated back to a char.
                c_arr[CharPartitioner.index] = (char) (int) (c_arr[CharPartitioner.index] ^ c_arr[CharPartitioner.index % 4] ^ CharPartitioner.offset * ProtectionEligibility.keyLong);
                CharPartitioner.index++;
            }
            str = new String(c_arr, 4, c_arr.length - 4);
        }
        return str;
    }

    static void initKey() {
        keyLong = -4759140079936426083L;
    }

    /**
     * Lets the transport runtime reset client health metrics while holding its
     * SynchronizationGuard.
     */
    public static final class ServiceStopCallback implements SynchronizationGuard.CriticalSection {
        private BrowserInfoQuery.BrowserComponents components;

        @Override
        public final Object execute() {
            // Only the one-argument constructor sets components. The no-argument one leaves it
            // null.
            this.components.source.resetClientMetrics();
            return null;
        }

        private ServiceStopCallback() {
        }

        public ServiceStopCallback(BrowserInfoQuery.BrowserComponents browserComponents) {
            this.components = browserComponents;
        }
    }
}
