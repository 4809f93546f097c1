/*
 * Task use case that first switches the app state off through the repository and then returns
 * whatever the compliance checker reports. Because the disable comes first, the state is already
 * off even if the check throws.
 */
package app.di;

import com.telteno.ucf.utils.DeviceComplianceChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeviceComplianceUseCase extends TaskUseCase {
    private final DeviceComplianceChecker complianceChecker;
    private final AppStateRepository appStateRepository;

    public DeviceComplianceUseCase(DeviceComplianceChecker complianceChecker, AppStateRepository appControl) {
        Intrinsics.checkNotNullParameter(complianceChecker, "complianceChecker");
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        this.complianceChecker = complianceChecker;
        this.appStateRepository = appControl;
    }

    @Override
    public final Object execute(Object obj) {
        // The argument must be a non-null Unit; any other type fails the cast.
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        this.appStateRepository.setEnabled(false);
        return this.complianceChecker.check();
    }
}
