/*
 * Computes whether the IDP feature is available and publishes it as Result.Success(Boolean) on the
 * result MediatorLiveData inherited from UseCase. run first asks ViewConfigChecker synchronously
 * which source to use, folding its result into a boolean and rethrowing any error. On the first
 * call only, it attaches either the provisioning offerings LiveData or the group use case's
 * LiveData as a source; later calls skip this because started stays true. Every call then executes
 * the group use case with TRUE. Both paths report enabled only when ProductFeatures.hasIdp() is
 * true.
 */
package app.di;

import com.google.android.datatransport.runtime.dagger.Lazy;

import com.google.android.gms.tasks.Task;
import android.os.ParcelFileDescriptor;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class FeatureGroupViewModel extends UseCase {
    
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Key chars read by decryptString, set by initKeys from the static initializer.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    
    static {
        try {
            initKeys();
            int i = counterA + 35;
            counterB = i % 128;
            if ((i % 2 != 0 ? 86 : 45) != 45) ((FeatureGroupViewModel) null).hashCode();
        } catch (Exception e) { throw e; }
    }

    private final ObserveGroupUseCase observeGroupUseCase;
    private final ProductFeatures productFeatures;
    private final Provisioning provisioning;
    private final ViewConfigChecker viewConfigChecker;
    /**
     * MediatorLiveData.addSource rejects re-adding a source with a different observer, so this
     * must stay true once the first run has registered one.
     */
    private boolean started;

    /**
     * Stores the collaborators after Kotlin null checks; buildConfiguration becomes
     * productFeatures and shouldUseFateLicensingUseCase becomes viewConfigChecker.
     */
    public FeatureGroupViewModel(ObserveGroupUseCase observeGroupUseCase, ProductFeatures buildConfiguration, Provisioning provisioning, ViewConfigChecker shouldUseFateLicensingUseCase) {
        Intrinsics.checkNotNullParameter(observeGroupUseCase, "observeGroupUseCase");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(shouldUseFateLicensingUseCase, "shouldUseFateLicensingUseCase");
        this.observeGroupUseCase = observeGroupUseCase;
        this.productFeatures = buildConfiguration;
        this.provisioning = provisioning;
        this.viewConfigChecker = shouldUseFateLicensingUseCase;
    }

    /**
     * Entry point from UseCase; params must be Unit or the cast throws ClassCastException.
     */
    @Override
    public final void execute(Object params) {
        run((Unit) params);
    }

    public final void run(final Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decryptString(new char[20], 20 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        // Success unboxes the checker's Boolean, an error is rethrown out of run, and the third
        // branch yields false.
        boolean useFate = (Boolean) ResultFold.fold(
            viewConfigChecker.executeSync(Unit.INSTANCE),
            (Function1) BooleanUnboxer.INSTANCE,
            (Function1) ErrorRethrower.INSTANCE,
            (Function0) FalseSupplier.INSTANCE
        );

        if (!started) {
            if (useFate) {
                // FATE licensing: derive access from the offering details
                final FeatureGroupViewModel viewModel = this;
                // Each offerings emission recomputes access from that emission alone.
                result.addSource(
                    provisioning.getOfferings(),
                    offeringDetails -> { updateFeatureAccess(viewModel, (OfferingDetails) offeringDetails); }
                );
            } else {
                // Otherwise derive access from the observed group data
                final FeatureGroupViewModel viewModel = this;
                result.addSource(
                    (LiveData) observeGroupUseCase.result,
                    groupDataResult -> { handleGroupResult(viewModel, (Result) groupDataResult); }
                );
            }
            started = true;
        }
        // Execute the use case after setting up subscriptions
        observeGroupUseCase.execute(Boolean.TRUE);
    }

    /**
     * Publishes true only when hasIdp() holds and offeringDetails.idp.offered is true; with
     * hasIdp() false it publishes Success(false) without reading offeringDetails at all.
     */
    private static void updateFeatureAccess(FeatureGroupViewModel $this, OfferingDetails offeringDetails) {
        Intrinsics.checkNotNullParameter($this, "");
        MediatorLiveData<Result<Boolean>> resultData = $this.result;
        boolean offeringEnabled = $this.productFeatures.hasIdp() ? offeringDetails.idp.offered : false;
        // setValue must run on the main thread, which holds here because MediatorLiveData source
        // observers are called there.
        resultData.setValue(new Result.Success(Boolean.valueOf(offeringEnabled)));
    }

    /**
     * Success goes to FeatureUpdate, errors are dropped by ErrorConsumer and the third branch does
     * nothing, so only successful group data changes the published value.
     */
    private static void handleGroupResult(FeatureGroupViewModel $this, Result groupDataResult) {
        Intrinsics.checkNotNullParameter($this, "");
        Intrinsics.checkNotNullExpressionValue(groupDataResult, "groupDataResult");
        ResultFold.fold(
            groupDataResult,
            (Function1) new FeatureUpdate($this),
            (Function1) ErrorConsumer.INSTANCE,
            (Function0) NoOpAction.INSTANCE
        );
    }

    /**
     * Success branch for group data; holds the view model so it can reach productFeatures and
     * result through the static accessors.
     */
    static final class FeatureUpdate extends Lambda implements Function1 {
        private FeatureGroupViewModel viewModel;
        
        FeatureUpdate(FeatureGroupViewModel viewModel) { super(1); this.viewModel = viewModel; }
        
        @Override public final Object invoke(Object arg) {
            FreaGroupData data = (FreaGroupData) arg;
            Intrinsics.checkNotNullParameter(data, "groupData");
            // All three must hold; for example an IDP flag set with a license size of 0 publishes
            // Success(false). Short-circuiting means the subscription is not read when hasIdp() is
            // false.
            boolean featureEnabled = 
                getProductFeatures(viewModel).hasIdp() && 
                data.getPasswordSubscription().getIdpFeature() && 
                data.getPasswordSubscription().getLicenseSize() > 0;
            getLiveData(viewModel).setValue(new Result.Success(Boolean.valueOf(featureEnabled)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Called from the static initializer, so the keys are set before any call to decryptString.
     */
    static void initKeys() {
        keyA = '\ubd1e';
        keyB = '\ub3f7';
        keyC = '\u016f';
        keyD = '\u59ea';
    }
    
    /**
     * Gives FeatureUpdate access to the private productFeatures field; it also updates counterA as
     * a side effect.
     */
    public static final ProductFeatures getProductFeatures(FeatureGroupViewModel $this) {
        try { int i = counterB + 29; counterA = i % 128; return $this.productFeatures; }
        catch (Exception e) { throw e; }
    }
    
    /**
     * Returns the inherited result LiveData whichever way the parity test goes.
     */
    public static final MediatorLiveData getLiveData(FeatureGroupViewModel $this) {
        try { int i = counterB + 119; counterA = i % 128; if (i % 2 != 0) return $this.result; return $this.result; }
        catch (Exception e) { throw e; }
    }

    // Decodes an obfuscated string in pairs of chars, 16 rounds per pair
    private static String decryptString(char[] in, int k) {
        // DecryptState.index is a shared cursor, so calls must not overlap or one would reset
        // another's position.
        synchronized (DecryptState.lock) {
            char[] out = new char[in.length];
            DecryptState.index = 0;
            char[] buf = new char[2];
            // Consumes two chars per step, so the input length must be even; an odd length reads
            // past the end and throws.
            while (DecryptState.index < in.length) {
                buf[0] = in[DecryptState.index];
                buf[1] = in[DecryptState.index + 1];
                int sum = 0xe370;
                // Sixteen rounds, each updating the second char from the first and then the first
                // from the new second, with sum stepping down by a fixed amount per round.
                for (int i=0;i<0x10;i++) {
                    buf[1] -= ((buf[0]<<4)+keyD)^(buf[0]+sum)^((buf[0]>>>5)+keyB);
                    buf[0] -= ((buf[1]<<4)+keyA)^(buf[1]+sum)^((buf[1]>>>5)+keyC);
                    sum -= 0x9e37;
                }
                out[DecryptState.index] = buf[0];
                out[DecryptState.index+1] = buf[1];
                DecryptState.index += 2;
            }
            // Keeps only the first k chars; a k larger than the input length throws
            // StringIndexOutOfBoundsException.
            return new String(out,0,k);
        }
    }

}
