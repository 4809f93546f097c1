/*
 * Koin factory lambda that pairs the resolved DeviceComplianceChecker with AppStateRepository in a
 * new DeviceComplianceUseCase on each lookup. The repository is the singleton that
 * ScanModuleDefinition registers, so the use cases built here share one repository.
 */
package app.di;

import com.telteno.ucf.utils.DeviceComplianceChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class DeviceComplianceUseCaseFactory extends Lambda implements Function2 {
   public static final DeviceComplianceUseCaseFactory INSTANCE = new DeviceComplianceUseCaseFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Resolving AppStateRepository needs its definition loaded in the same Koin application; if
      // none is loaded, Koin throws when this factory runs.
      return new DeviceComplianceUseCase((DeviceComplianceChecker)$this$factory.get(Reflection.getOrCreateKotlinClass(DeviceComplianceChecker.class), null, null), (AppStateRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null));
   }

   DeviceComplianceUseCaseFactory() {
      super(2);
   }
}
