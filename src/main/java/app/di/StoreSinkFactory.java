/*
 * Koin definition body that creates a PrivacyInstallManager from the scope's PrivacySettings.
 * Incoming parameters pass a null check and are not used.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreSinkFactory extends Lambda<PrivacyInstallManager> implements Function2<Scope, ParametersHolder, PrivacyInstallManager> {
   public static final StoreSinkFactory INSTANCE = new StoreSinkFactory();

   StoreSinkFactory() {
      // Arity 2 matches invoke's receiver scope plus parameter holder.
      super(2);
   }

   @Override
   public final PrivacyInstallManager invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Each invocation constructs a new PrivacyInstallManager around the default PrivacySettings
      // binding, and Koin throws if that binding is absent.
      return new PrivacyInstallManager(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
