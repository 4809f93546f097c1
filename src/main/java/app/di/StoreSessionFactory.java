/*
 * Builds a StoreSession from two scope lookups, PrivacySettings and ObservePrivacyStatusUseCase,
 * the latter also requested by RouteBundleFactory. The ParametersHolder is checked for null and
 * otherwise ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreSessionFactory extends Lambda<StoreSession> implements Function2<Scope, ParametersHolder, StoreSession> {
   public static final StoreSessionFactory INSTANCE = new StoreSessionFactory();

   StoreSessionFactory() {
      super(2);
   }

   @Override
   public final StoreSession invoke(Scope factory, ParametersHolder parameterList) {
      // The null checks precede both lookups, so a bad call fails before the container is touched.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // PrivacySettings is resolved first and ObservePrivacyStatusUseCase second. If the first
      // lookup throws, the second never runs.
      return new StoreSession(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null),
         (ObservePrivacyStatusUseCase)factory.get(
            Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null
         )
      );
   }
}
