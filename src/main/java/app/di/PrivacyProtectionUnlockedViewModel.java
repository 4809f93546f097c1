/*
 * Holds the use cases and the two MediatorLiveData streams that drive the
 * privacy-protection-unlocked dialog. The mediators start with no sources: the fragment's
 * onPrimaryClick attaches the privacy-error and privacy-status results and routes each through
 * onPrivacyError or onConnectionStatus, which fold the Result into the matching stream. The
 * fragment reads the use-case fields directly for navigation, settings, toggling and tracking.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyProtectionUnlockedViewModel extends BaseViewModel {
  /**
   * Receives unwrapped connection states from onConnectionStatus; it emits nothing until a status
   * source has been added.
   */
  final MediatorLiveData<ConnectionState2> connectionState;
  
  final ManualNavigationUseCase navigateManuallyUseCase;
  
  final ObservePrivacyErrorUseCase observePrivacyErrorUseCase;
  
  /**
   * Set to true by PrivacyErrorForwarder; the fragment treats any value here as a failure.
   */
  final MediatorLiveData<Boolean> privacyErrorEvent;
  
  final ObservePrivacyStatusUseCase observePrivacyStatusUseCase;
  
  final PrivacyConsentUpdater togglePrivacyActiveUseCase;
  
  final EventTracker tracking;
  
  final AppSettingsAction setShouldPromotePrivacyProtectionInMainViewUseCase;
  
  final AppSettingsTask setShouldShowPrivacyProtectionUnlockedDialogUseCase;
  
  public PrivacyProtectionUnlockedViewModel(ManualNavigationUseCase navigateManuallyUseCase, PrivacyConsentUpdater togglePrivacyActiveUseCase, AppSettingsTask setShouldShowPrivacyProtectionUnlockedDialogUseCase, ObservePrivacyErrorUseCase observePrivacyErrorUseCase, ObservePrivacyStatusUseCase observePrivacyStatusUseCase, AppSettingsAction setShouldPromotePrivacyProtectionInMainViewUseCase, EventTracker tracking) {
    // Every dependency is checked before any field is assigned, so a null dependency fails at
    // construction rather than on first use.
    Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
    Intrinsics.checkNotNullParameter(togglePrivacyActiveUseCase, "togglePrivacyActiveUseCase");
    Intrinsics.checkNotNullParameter(setShouldShowPrivacyProtectionUnlockedDialogUseCase, "setShouldShowPrivacyProtectionUnlockedDialogUseCase");
    Intrinsics.checkNotNullParameter(observePrivacyErrorUseCase, "observePrivacyErrorUseCase");
    Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
    Intrinsics.checkNotNullParameter(setShouldPromotePrivacyProtectionInMainViewUseCase, "setShouldPromotePrivacyProtectionInMainViewUseCase");
    Intrinsics.checkNotNullParameter(tracking, "tracking");
    this.navigateManuallyUseCase = navigateManuallyUseCase;
    this.togglePrivacyActiveUseCase = togglePrivacyActiveUseCase;
    this.setShouldShowPrivacyProtectionUnlockedDialogUseCase = setShouldShowPrivacyProtectionUnlockedDialogUseCase;
    this.observePrivacyErrorUseCase = observePrivacyErrorUseCase;
    this.observePrivacyStatusUseCase = observePrivacyStatusUseCase;
    this.setShouldPromotePrivacyProtectionInMainViewUseCase = setShouldPromotePrivacyProtectionInMainViewUseCase;
    this.tracking = tracking;
    // Both mediators start empty and without sources; values appear only after onPrimaryClick
    // calls addSource.
    this.privacyErrorEvent = new MediatorLiveData();
    this.connectionState = new MediatorLiveData();
  }
  
  /**
   * Hands the result to ResultFold.fold with three handlers: PrivacyErrorForwarder, which sets
   * privacyErrorEvent to true; PrivacyErrorIgnorer, which takes an exception and does nothing; and
   * EmptyErrorSupplier, which does nothing.
   */
  public static void onPrivacyError(PrivacyProtectionUnlockedViewModel viewModel, Result privacyError) {
    ResultFold.fold(privacyError, (Function1)new PrivacyErrorForwarder(viewModel), (Function1)PrivacyErrorIgnorer.INSTANCE,
        (Function0)EmptyErrorSupplier.INSTANCE);
  }
  
  /**
   * Same pattern for status: ConnectionStateForwarder writes the ConnectionState2 it receives into
   * connectionState, while ConnectionErrorIgnorer and EmptyStatusSupplier leave it unchanged.
   */
  public static void onConnectionStatus(PrivacyProtectionUnlockedViewModel viewModel, Result connectionStatus) {
    ResultFold.fold(connectionStatus, (Function1)new ConnectionStateForwarder(viewModel), (Function1)ConnectionErrorIgnorer.INSTANCE,
        (Function0)EmptyStatusSupplier.INSTANCE);
  }
}
