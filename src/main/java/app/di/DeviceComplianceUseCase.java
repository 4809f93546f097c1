package app.di;

import com.telteno.ucf.utils.DeviceComplianceChecker;

public final class DeviceComplianceUseCase extends TaskUseCase {
    private final DeviceComplianceChecker complianceChecker;
    private final AppStateRepository appStateRepository;

    public DeviceComplianceUseCase(DeviceComplianceChecker complianceChecker, AppStateRepository appControl) {
        NullChecks.checkParameter(complianceChecker, "complianceChecker");
        NullChecks.checkParameter(appControl, "appControl");
        this.complianceChecker = complianceChecker;
        this.appStateRepository = appControl;
    }

    @Override
    public final Object execute(Object obj) {
        NullChecks.checkParameter((EmptyResult) obj, "parameters");
        this.appStateRepository.setEnabled(false);
        return this.complianceChecker.check();
    }
}
