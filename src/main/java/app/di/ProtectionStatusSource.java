/*
 * Computes an AvailabilityState for the anti-virus feature and posts it as a Result.Success on the
 * inherited result. execute resolves the licensing flag synchronously into enabled. It then
 * attaches a StopChangeListener to the engine's enabled LiveData and, only when the flag is true,
 * a StartChangeListener to the offerings LiveData. computeStatus reads the current values of those
 * sources on every call, and publishStatus and refreshStatus post what it returns. execute has to
 * run first, because enabled stays false until then and computeStatus would ignore offerings.
 */
package app.di;

import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Publishes the anti-virus availability state, derived from the anti-virus status, the build
 * configuration and, when the licensing check asks for it, the provisioned offering.
 */
public final class ProtectionStatusSource extends UseCase<Unit, Result<AvailabilityState>> {

    private final AntiVirusEngine antiVirusEngine;
    private final ProductFeatures productFeatures;
    private final Provisioning provisioning;
    private final ViewConfigChecker viewConfigChecker;
    /**
     * Written on each execute; when true, computeStatus also requires an offered antivirus
     * offering.
     */
    private boolean enabled;

    public ProtectionStatusSource(AntiVirusEngine antiVirus, ProductFeatures buildConfiguration,
                           Provisioning provisioning, ViewConfigChecker shouldUseFateLicensingUseCase) {
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(shouldUseFateLicensingUseCase, "shouldUseFateLicensingUseCase");
        this.antiVirusEngine = antiVirus;
        this.productFeatures = buildConfiguration;
        this.provisioning = provisioning;
        this.viewConfigChecker = shouldUseFateLicensingUseCase;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The three handlers unbox a Boolean, rethrow an exception, or yield false, so the flag is
        // the licensing answer, a thrown exception, or false, depending on which handler fold
        // applies.
        Object object = ResultFold.fold(viewConfigChecker.executeSync(Unit.INSTANCE), (Function1) BooleanMapper.INSTANCE, (Function1) ExceptionRethrower.INSTANCE, (Function0) FalseSupplier.INSTANCE);
        this.enabled = ((Boolean) object).booleanValue();
        result.addSource(antiVirusEngine.enabled(), new StopChangeListener(this));
        // Without the licensing flag, offerings do not affect the state, so that source is left
        // unobserved.
        if (!enabled) {
            return;
        }
        result.addSource(provisioning.getOfferings(), new StartChangeListener(this));
    }

    /**
     * When the licensing check is enabled, the provisioned offering also has to be active.
     */
    private AvailabilityState computeStatus() {
        // Example: a build without ProductCategory.ANTIVIRUS gives NOT_AVAILABLE whatever the
        // engine or the offering report.
        if (!productFeatures.isIncluded(ProductCategory.ANTIVIRUS)) {
            return AvailabilityState.NOT_AVAILABLE;
        }
        if (!this.enabled) {
            LiveData<Boolean> statusSource = antiVirusEngine.enabled();
            Object status = statusSource.getValue();


            // Comparing with areEqual against true makes a null, not-yet-emitted value count as
            // inactive.
            if (Intrinsics.areEqual(status, true)) {
                return AvailabilityState.ACTIVE;
            }
            return antiVirusEngine.isProvisioned() ? AvailabilityState.PROVISIONED : AvailabilityState.AVAILABLE;
        }
        LiveData<OfferingDetails> offeringDetails = provisioning.getOfferings();
        OfferingDetails offeringDetailsValue;
        Object details = offeringDetails.getValue();
        if (details == null) {
            offeringDetailsValue = null;
        } else {
            offeringDetailsValue = (OfferingDetails) details;
        }

        Offering offering = null;
        if (offeringDetailsValue != null)
            offering = offeringDetailsValue.antivirus;

        // Example: offered true, engine value false and isProvisioned true gives PROVISIONED; a
        // null offerings value, a null antivirus entry or offered false gives NOT_AVAILABLE.
        if (offering != null && offering.offered) {
            LiveData<Boolean> statusSource2 = antiVirusEngine.enabled();
            Object status2 = statusSource2.getValue();

            if (Intrinsics.areEqual(status2, true)) {
                return AvailabilityState.ACTIVE;
            }
            return antiVirusEngine.isProvisioned() ? AvailabilityState.PROVISIONED : AvailabilityState.AVAILABLE;
        }
        return AvailabilityState.NOT_AVAILABLE;
    }

    public static void publishStatus(ProtectionStatusSource protectionStatusSource) {
        Intrinsics.checkNotNullParameter(protectionStatusSource, "");
        // postValue lets both entry points run off the main thread; they post identical, freshly
        // computed states.
        protectionStatusSource.result.postValue(new Result.Success(protectionStatusSource.computeStatus()));
    }

    public static void refreshStatus(ProtectionStatusSource protectionStatusSource) {
        Intrinsics.checkNotNullParameter(protectionStatusSource, "");
        protectionStatusSource.result.postValue(new Result.Success(protectionStatusSource.computeStatus()));
    }
}
