/*
 * Adds four Koin definitions to a module, all in the root scope: NotificationSession as a
 * singleton, and PrivacyStatusStore, ThemeStore and LocaleStore as factories. Each is built as a
 * BeanDefinition, wrapped in the matching instance factory and indexed under its class. The
 * singleton is also queued as an eager instance when the module is marked created-at-start.
 * NotificationSession is therefore built at most once and then shared. The three stores are
 * rebuilt on each request, each resolving SessionStore2 from the requesting scope.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class ServiceModuleC extends Lambda implements Function1 {
   public static final ServiceModuleC INSTANCE = new ServiceModuleC();

   @Override
   public final Object invoke(Object arg) {
      Module module = (Module)arg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // The singleton definition runs only on the first request, so the NotificationChannels,
      // BankingProtection and BrowserConnection it resolves then stay in the cached
      // NotificationSession for its lifetime, even if their own bindings are factories.
      Function2 definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParametersHolder params = (ParametersHolder)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         NotificationChannels notificationChannels = (NotificationChannels)scope.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null);
         BankingProtection bankingProtection = (BankingProtection)scope.get(Reflection.getOrCreateKotlinClass(BankingProtection.class), null, null);
         BrowserConnection browserConnection = (BrowserConnection)scope.get(Reflection.getOrCreateKotlinClass(BrowserConnection.class), null, null);
         return new NotificationSession(notificationChannels, bankingProtection, browserConnection);
      };
      ScopeRegistry.Companion defaultKind = ScopeRegistry.Companion;
      Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      // The kind is Singleton to match the SingleInstanceFactory built below.
      Kind kind = Kind.Singleton;
      List secondaryTypes = (List)EmptyList.INSTANCE;
      KClass type = Reflection.getOrCreateKotlinClass(NotificationSession.class);
      BeanDefinition beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      // A SingleInstanceFactory, not a FactoryInstanceFactory, so the created object is cached.
      SingleInstanceFactory singleton = new SingleInstanceFactory<>(beanDefinition);
      // Indexing happens before the eager check, so the same factory object is both resolvable by
      // type and, when eager, created at start.
      module.indexPrimaryType((InstanceFactory)singleton);
      // singletons created at start are also kept as eager instances
      if (module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(singleton, "instanceFactory");
         // The eager list holds the very factory object that was indexed, so an eager creation
         // fills the cache that later requests read.
         module.getEagerInstances().add(singleton);
      }

      new Pair<>(module, singleton);

      // PrivacyStatusStore resolves PrivacySettings, then SessionStore2, on every request; it gets
      // new instances of each unless they are bound as singletons.
      definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParametersHolder params = (ParametersHolder)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         PrivacySettings privacySettings = (PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null);
         SessionStore2 sessionStore = (SessionStore2)scope.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null);
         return new PrivacyStatusStore(privacySettings, sessionStore);
      };
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(PrivacyStatusStore.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      // A new local is needed because the earlier one is typed SingleInstanceFactory and cannot
      // hold a FactoryInstanceFactory.
      FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      definition = ServiceModuleC::createThemeStore;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ThemeStore.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      definition = ServiceModuleC::createLocaleStore;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LocaleStore.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      // Returns Unit; the four registrations are side effects on the module.
      return Unit.INSTANCE;
   }

   /**
    * ThemeStore and LocaleStore each take only SessionStore2 (content blocking); whether they share one instance
    * depends on how SessionStore2 is bound.
    */
   private static final Object createThemeStore(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      SessionStore2 sessionStore = (SessionStore2)scope.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null);
      return new ThemeStore(sessionStore);
   }

   /**
    * Same shape as createThemeStore: resolves SessionStore2 from the requesting scope with no
    * qualifier and ignores the parameters after the null check.
    */
   private static final Object createLocaleStore(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      SessionStore2 sessionStore = (SessionStore2)scope.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null);
      return new LocaleStore(sessionStore);
   }

   /**
    * Arity 1 matches the single Module argument of Function1.
    */
   ServiceModuleC() {
      super(1);
   }
}
