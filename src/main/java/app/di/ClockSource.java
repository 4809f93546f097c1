/*
 * Derives an AvailabilityState for a privacy feature and publishes it, wrapped in Result.Success,
 * on the result MediatorLiveData. refresh reads a sync check into notify, then attaches the
 * privacy-setting LiveData sources and, only when notify is true, the offerings and the
 * user-profile result, before starting the profile use case. A profile that arrives through
 * profileObserver sets cancelled to whether the user is a child and publishes again.
 * computeAvailability reads notify, cancelled and the current LiveData values on every call, so
 * each publish reflects whatever refresh and the profile handler have stored so far.
 */
package app.di;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClockSource extends UseCase {
   private final PrivacySettings privacySettings;
   private final ProductFeatures productFeatures;
   private final Provisioning provisioning;
   private final ViewConfigChecker viewConfigChecker;
   private final UserProfileController userProfileController;
   private final Observer<Result<UserProfile>> profileObserver;
   /**
    * Holds whether the last profile result was a child user, set by ProfileResultHandler; only
    * when it is true can a child-only offering pass hasActiveOffering.
    */
   private AtomicBoolean cancelled;
   /**
    * Set by refresh; while it is false the offering check is skipped and no offering or profile
    * source is attached.
    */
   private boolean notify;

   public ClockSource(
      PrivacySettings privacy,
      ProductFeatures buildConfiguration,
      Provisioning provisioning,
      ViewConfigChecker shouldUseFateLicensingUseCase,
      UserProfileController observeCurrentUserProfileUseCase
   ) {
      this.privacySettings = privacy;
      this.productFeatures = buildConfiguration;
      this.provisioning = provisioning;
      this.viewConfigChecker = shouldUseFateLicensingUseCase;
      this.userProfileController = observeCurrentUserProfileUseCase;
      this.cancelled = new AtomicBoolean(false);
      this.profileObserver = (Observer<Result<UserProfile>>)(profileResult -> onProfileResult(this, profileResult));
   }

   public static final AvailabilityState getAvailability(ClockSource clock) {
      return clock.computeAvailability();
   }

   public static final AtomicBoolean getCancelled(ClockSource clock) {
      return clock.cancelled;
   }

   @Override
   public final void execute(Object parameters) {
      refresh((Unit)parameters);
   }

   public void refresh(Unit parameters) {
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      // The handlers unbox a Boolean success, rethrow an exception to the caller of refresh and
      // give false for the remaining branch. A failed check therefore leaves refresh before any
      // source is added.
      this.notify = (Boolean)ResultFold.fold(
         this.viewConfigChecker.executeSync(Unit.INSTANCE),
         (Function1<? super Boolean, ?>)(UnboxBoolean.INSTANCE),
         (Function1<? super Exception, ?>)(ExceptionRethrower.INSTANCE),
         (Function0<?>)(FalseSupplier.INSTANCE)
      );
      // Each call passes new observer objects, and MediatorLiveData throws
      // IllegalArgumentException when a source it already holds is added with a different
      // observer, so a second refresh that reaches here throws.
      result.addSource(this.privacySettings.getActiveLiveData(), new PrivacyFeatureObserver(this));
      result.addSource(this.privacySettings.getStatusLiveData(), new ClockStatusObserver(this));
      if (this.notify) {
         result.addSource(this.provisioning.getOfferings(), new ClockStatusObserver(this));
         result.addSource((LiveData)this.userProfileController.result, this.profileObserver);
         // Runs after profileObserver is attached so that the profile result reaches it.
         this.userProfileController.execute(Unit.INSTANCE);
      }
   }

   /**
    * Example: PRIVACY is included, settings are available and notify is true, but offeredAll is
    * false and cancelled is false, which gives NOT_AVAILABLE. With offeredAll true and an active
    * value that is null (checked with areEqual), isProvisioned chooses between PROVISIONED and
    * AVAILABLE.
    */
   private final AvailabilityState computeAvailability() {
      if (this.productFeatures.isIncluded(ProductCategory.PRIVACY)
         && this.privacySettings.isAvailable()
         && (!this.notify || this.hasActiveOffering())) {
         if (Intrinsics.areEqual(this.privacySettings.getActiveLiveData().getValue(), true)) {
            return AvailabilityState.ACTIVE;
         }
         return this.privacySettings.isProvisioned() ? AvailabilityState.PROVISIONED : AvailabilityState.AVAILABLE;
      } else {
         return AvailabilityState.NOT_AVAILABLE;
      }
   }

   // For child profiles an offering that is only enabled for children counts as well
   private final boolean hasActiveOffering() {
      OfferingDetails details = (OfferingDetails)this.provisioning.getOfferings().getValue();
      boolean childEnabled = false;
      boolean enabled;
      if (details != null) {
         PrivacyOffering offering = details.privacy;
         enabled = false;
         if (offering != null) {
            enabled = offering.offeredAll;
         }
      } else {
         enabled = false;
      }

      if (enabled) {
         return true;
      } else {
         // The offerings value is read a second time here; a null details object or a null privacy
         // entry leaves childEnabled false.
         if (this.cancelled.get()) {
            OfferingDetails childDetails = (OfferingDetails)this.provisioning.getOfferings().getValue();
            if (childDetails != null) {
               PrivacyOffering childOffering = childDetails.privacy;
               if (childOffering != null) {
                  childEnabled = childOffering.offeredChild;
               }
            }

            if (childEnabled) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * A success goes to ProfileResultHandler, while an exception and the remaining branch both do
    * nothing. So availability is republished only when a profile arrives.
    */
   private static final void onProfileResult(ClockSource source, Result profileResult) {
      Intrinsics.checkNotNullParameter(source, "this$0");
      Intrinsics.checkNotNull(profileResult, "profileResult");
      ResultFold.fold(
         profileResult,
         (Function1<? super UserProfile, ?>)(new ProfileResultHandler(source)),
         (Function1<? super Exception, ?>)(ErrorIgnorer.INSTANCE),
         (Function0<?>)(UnitSupplier.INSTANCE)
      );
   }

   /**
    * These three static methods do the same thing: they compute availability now and set it on
    * result, and LiveData.setValue must run on the main thread.
    */
   public static void publishAvailability(ClockSource source) {
      source.result.setValue(new Result.Success(source.computeAvailability()));
   }

   public static void emitAvailability(ClockSource source) {
      source.result.setValue(new Result.Success(source.computeAvailability()));
   }

   public static void dispatchAvailability(ClockSource source) {
      source.result.setValue(new Result.Success(source.computeAvailability()));
   }

   public static final MediatorLiveData getAvailabilityLiveData(ClockSource clock) {
      return clock.result;
   }
}
