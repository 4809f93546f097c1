/*
 * View model holding an AdvanceLaunchTargetUseCase, which must be non-null at construction, plus
 * an advanceFinished LiveData flag and a started flag that the constructor leaves at their
 * defaults.
 */
package app.di;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchTargetViewModel extends BaseViewModel {

	final MutableLiveData<Boolean> advanceFinished = new MutableLiveData<>();
	final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;
	boolean started;

	public LaunchTargetViewModel(AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase) {
		Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
		this.advanceToNextLaunchTargetUseCase = advanceToNextLaunchTargetUseCase;
	}
}
