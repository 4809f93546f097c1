/*
 * Koin factory lambda that builds a DeviceComplianceSettings from the resolved
 * DeviceComplianceChecker and AppSettings. DeviceModuleDefinition registers it with Kind.Factory,
 * so every lookup gets a new settings object, while the two collaborators come from whatever
 * definitions Koin holds for them.
 */
package app.di;

import com.telteno.ucf.utils.DeviceComplianceChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class DeviceComplianceSettingsFactory extends Lambda implements Function2 {
   public static final DeviceComplianceSettingsFactory INSTANCE = new DeviceComplianceSettingsFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // A null Scope or holder throws here, before either dependency is looked up.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DeviceComplianceSettings((DeviceComplianceChecker)$this$factory.get(Reflection.getOrCreateKotlinClass(DeviceComplianceChecker.class), null, null), (AppSettings)$this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
   }

   DeviceComplianceSettingsFactory() {
      super(2);
   }
}
