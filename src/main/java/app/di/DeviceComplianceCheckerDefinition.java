package app.di;

import android.content.Context;

import com.telteno.ucf.utils.DeviceComplianceChecker;

/**
 * Factory binding, keyed by the concrete DeviceComplianceChecker class, so a new checker is
 * created for each lookup.
 */
final class DeviceComplianceCheckerDefinition extends LambdaBase implements Function2 {
   public static final DeviceComplianceCheckerDefinition INSTANCE = new DeviceComplianceCheckerDefinition();

   DeviceComplianceCheckerDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$factory = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DeviceComplianceChecker((Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
