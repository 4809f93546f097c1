/*
 * Registers a single Koin factory for ActivationController in the root scope, with no qualifier.
 * invoke builds the BeanDefinition, wraps it in a FactoryInstanceFactory and indexes it by
 * ActivationController's class. As a result, each request constructs a new controller from nine
 * dependencies resolved afresh in the requesting scope.
 */
package app.di;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

final class ServiceModuleB extends Lambda implements Function1 {
   /**
    * A shared instance of this stateless module function; invoke reads no state from it.
    */
   public static final ServiceModuleB INSTANCE = new ServiceModuleB();

   @Override
   public final Object invoke(Object arg) {
      Module module = (Module)arg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Resolves the nine constructor arguments one after another in constructor order, each by
      // class with no qualifier or parameters. If any binding is missing, the request fails at
      // that step and no controller is built. Singleton-bound dependencies come back shared, while
      // factory-bound ones come back new.
      Function2 definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParametersHolder params = (ParametersHolder)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         BundleResultListener bundleResultListener = (BundleResultListener)scope.get(Reflection.getOrCreateKotlinClass(BundleResultListener.class), null, null);
         AppSettings appSettings = (AppSettings)scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         ProductFeatures productFeatures = (ProductFeatures)scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
         AttributionApi attributionApi = (AttributionApi)scope.get(Reflection.getOrCreateKotlinClass(AttributionApi.class), null, null);
         TrustedUriSource trustedUriSource = (TrustedUriSource)scope.get(Reflection.getOrCreateKotlinClass(TrustedUriSource.class), null, null);
         DataSource dataSource = (DataSource)scope.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);
         CallbackRegistry callbackRegistry = (CallbackRegistry)scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null);
         Provisioning provisioning = (Provisioning)scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);
         ViewConfigChecker viewConfigChecker = (ViewConfigChecker)scope.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, null);
         return new ActivationController(bundleResultListener, appSettings, productFeatures, attributionApi, trustedUriSource, dataSource, callbackRegistry, provisioning, viewConfigChecker);
      };
      ScopeRegistry.Companion defaultKind = ScopeRegistry.Companion;
      Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind kind = Kind.Factory;
      // With empty secondary types, the controller can be requested only as ActivationController,
      // not through a supertype.
      List secondaryTypes = (List)EmptyList.INSTANCE;
      KClass type = Reflection.getOrCreateKotlinClass(ActivationController.class);
      BeanDefinition beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      // Returns Unit; adding the definition to the module is the only effect.
      return Unit.INSTANCE;
   }

   ServiceModuleB() {
      super(1);
   }
}
