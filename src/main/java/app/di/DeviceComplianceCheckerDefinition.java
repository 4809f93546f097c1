/*
 * Koin factory definition that constructs a new DeviceComplianceChecker from the scope's Context
 * on every request.
 */
package app.di;

import android.content.Context;

import com.telteno.ucf.utils.DeviceComplianceChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DeviceComplianceCheckerDefinition extends Lambda implements Function2 {
   public static final DeviceComplianceCheckerDefinition INSTANCE = new DeviceComplianceCheckerDefinition();

   DeviceComplianceCheckerDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // As a factory, two lookups in a row return two distinct checker objects; the Context lookup
      // throws, before the constructor runs, if no Context definition is loaded.
      return new DeviceComplianceChecker((Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
