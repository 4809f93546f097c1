/*
 * Tracks the trusted-Wi-Fi location permission and publishes it as a one-item permission list. The
 * constructor subscribes to permissionResult and then runs permissionCheck, which posts its
 * results there; loadPermissions repeats the check. Each successful result is stored in
 * featureState, rebuilds the item through updatePermissionItems and is passed to
 * trackPermissionResult, while failures go to ExceptionLogger. A button press sets awaitingResult,
 * so the next result is tracked once as granted or not granted.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import java.util.Collections;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TrustedWifiPermissionViewModel extends PermissionsViewModel {
	private final PermissionCheck permissionCheck;
	private final EventTracker tracker;
	private final SetPermissionDeniedUseCase setPermissionDeniedUseCase;
	private final MutableLiveData<Result<PermissionState>> permissionResult;
	private PermissionState featureState;
	private boolean awaitingResult;

	public TrustedWifiPermissionViewModel(PermissionCheck getTrustedWifiPermissionStateUseCase, EventTracker tracking, SetPermissionDeniedUseCase setPermissionDeniedUseCase) {
		Intrinsics.checkNotNullParameter(getTrustedWifiPermissionStateUseCase, "getTrustedWifiPermissionStateUseCase");
		Intrinsics.checkNotNullParameter(tracking, "tracking");
		Intrinsics.checkNotNullParameter(setPermissionDeniedUseCase, "setPermissionDeniedUseCase");
		this.permissionCheck = getTrustedWifiPermissionStateUseCase;
		this.tracker = tracking;
		this.setPermissionDeniedUseCase = setPermissionDeniedUseCase;
		this.permissionResult = new MutableLiveData<>();
		// Folds each posted Result: the success branch stores the state and refreshes the list,
		// and ExceptionLogger.INSTANCE and UnitProvider.INSTANCE fill the other two branches.
		LiveDataExtensions.observeForever((LiveData) this.permissionResult, ((Function1) new Function1() {
			public final Object invoke(Object obj) {
				ResultFold.fold((Result) obj, (Function1) new Function1() {
					public final Object invoke(Object obj) {
						PermissionState it = (PermissionState) obj;
						Intrinsics.checkNotNullParameter(it, "");
						featureState = it;
						updatePermissionItems();
						PermissionState featureState2 = featureState;
						// Grant is judged from the stored state; a null state counts as not
						// granted.
						trackPermissionResult((featureState2 != null ? featureState2.status : null) == PermissionStatus.GRANTED);
						return Unit.INSTANCE;
					}
				}, (Function1) ExceptionLogger.INSTANCE, (Function0) UnitProvider.INSTANCE);
				return Unit.INSTANCE;
			}
		})::invoke);
		this.permissionCheck.execute(Unit.INSTANCE, this.permissionResult);
	}

	public static final PermissionState access$getFeatureState$p(TrustedWifiPermissionViewModel $this) {
		return $this.featureState;
	}

	public static final void access$setFeatureState$p(TrustedWifiPermissionViewModel $this, PermissionState featureState) {
		$this.featureState = featureState;
	}

	@Override
	public final void loadPermissions() {
		this.permissionCheck.execute(Unit.INSTANCE, this.permissionResult);
	}

	/**
	 * Chooses the button by status. GRANTED gives COMPLETED with no callbacks. DENIED gives
	 * OPEN_SETTINGS, whose press re-arms tracking. Any other status, including no state yet, gives
	 * ALLOW_PERMISSION with press and denial callbacks.
	 */
	public final void updatePermissionItems() {
		PermissionItem it = null;
		if ((this.featureState != null ? this.featureState.status : null) == PermissionStatus.GRANTED) {
			it = new PermissionItem(PermissionType.LOCATION_ACCESS_FOR_TRUSTED_WIFI, PermissionButtonAction.COMPLETED, (Function2) null, (Function1) null, (Function1) null);
		} else {
			if ((this.featureState != null ? this.featureState.status : null) == PermissionStatus.DENIED) {
				it = new PermissionItem(PermissionType.LOCATION_ACCESS_FOR_TRUSTED_WIFI, PermissionButtonAction.OPEN_SETTINGS, (Function2) new Function2() {
					public final Object invoke(Object obj, Object obj2) {
						Intrinsics.checkNotNullParameter((PermissionType) obj, "");
						Intrinsics.checkNotNullParameter((FragmentActivity) obj2, "");
						onAllowFineLocationButtonPressed();
						return Unit.INSTANCE;
					}
				}, (Function1) null, (Function1) null);
			} else {
				it = new PermissionItem(PermissionType.LOCATION_ACCESS_FOR_TRUSTED_WIFI, PermissionButtonAction.ALLOW_PERMISSION, (Function2) new Function2() {
					public final Object invoke(Object obj, Object obj2) {
						Intrinsics.checkNotNullParameter((PermissionType) obj, "");
						Intrinsics.checkNotNullParameter((FragmentActivity) obj2, "");
						onAllowFineLocationButtonPressed();
						return Unit.INSTANCE;
					}
				}, (Function1) null, (Function1) new Function1() {
					public final Object invoke(Object obj) {
						Intrinsics.checkNotNullParameter((PermissionType) obj, "");
						onPermissionDenied();
						return Unit.INSTANCE;
					}
				});
			}
		}
		// Replaces the whole list with the single item on every call.
		this.permissions.setValue(Collections.singletonList(it));
	}

	/**
	 * Logs only while a button press is pending, then clears the flag, so a later reload through
	 * loadPermissions is not tracked again.
	 */
	public final void trackPermissionResult(boolean isGranted) {
		if (this.awaitingResult) {
			if (isGranted) {
				this.tracker.trackEvent("permissions_view", "trusted_wifi_location_granted_action", null, null, false);
			} else {
				this.tracker.trackEvent("permissions_view", "trusted_wifi_location_not_granted_action", null, null, false);
			}
			this.awaitingResult = false;
		}
	}

	/**
	 * Arms trackPermissionResult so that the next result from permissionCheck is reported once.
	 */
	public final void onAllowFineLocationButtonPressed() {
		this.tracker.trackEvent("permissions_view", "trusted_wifi_location_allowed_action", null, null, false);
		this.awaitingResult = true;
	}

	/**
	 * Records the fine-location permission as denied through the use case; featureState is not
	 * changed here.
	 */
	public final void onPermissionDenied() {
		this.setPermissionDeniedUseCase.execute(AndroidPermission.ACCESS_FINE_LOCATION);
	}
}
