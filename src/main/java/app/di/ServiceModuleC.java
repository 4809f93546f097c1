package app.di;

import java.util.List;

/**
 * Module body that registers NotificationSession as a singleton plus three store factories.
 */
final class ServiceModuleC extends LambdaBase implements Function1 {
   public static final ServiceModuleC INSTANCE = new ServiceModuleC();

   @Override
   public final Object invoke(Object arg) {
      FactoryRegistry module = (FactoryRegistry)arg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Singleton definition: it runs at most once per registry's singleton instance, so the
      // channels, protection and connection it captures are shared by every later lookup.
      Function2 definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParameterList params = (ParameterList)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         NotificationChannels notificationChannels = (NotificationChannels)scope.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null);
         BankingProtection bankingProtection = (BankingProtection)scope.get(Reflection.getOrCreateKotlinClass(BankingProtection.class), null, null);
         BrowserConnection browserConnection = (BrowserConnection)scope.get(Reflection.getOrCreateKotlinClass(BrowserConnection.class), null, null);
         return new NotificationSession(notificationChannels, bankingProtection, browserConnection);
      };
      DefinitionKind defaultKind = Definitions.DEFAULT_KIND;
      Key rootKey = Definitions.rootKey();
      // Singleton here, unlike the factories below; changing it to Factory would give each caller
      // its own NotificationSession.
      BeanKind kind = BeanKind.Singleton;
      List secondaryTypes = (List)EmptyList.INSTANCE;
      KClass type = Reflection.getOrCreateKotlinClass(NotificationSession.class);
      BeanDefinition beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      // A SingletonInstance, not a FactoryInstance, so the created object is cached.
      SingletonInstance singleton = new SingletonInstance<>(beanDefinition);
      module.register((InstanceFactory)singleton);
      // singletons created at start are also kept as eager instances
      if (module.createdAtStart) {
         // Checked before adding, so a null factory never enters the eager list.
         Intrinsics.checkNotNullParameter(singleton, "instanceFactory");
         module.eagerInstances.add(singleton);
      }

      // Happens for both eager and lazy singletons, after any eager bookkeeping.
      new ModuleRegistration<>(module, singleton);

      // PrivacyStatusStore is a factory; each lookup gets a new store over the settings and
      // session store resolved at that time.
      definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParameterList params = (ParameterList)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         PrivacySettings privacySettings = (PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null);
         SessionStore sessionStore = (SessionStore)scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
         return new PrivacyStatusStore(privacySettings, sessionStore);
      };
      defaultKind = Definitions.DEFAULT_KIND;
      rootKey = Definitions.rootKey();
      kind = BeanKind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(PrivacyStatusStore.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      // Declared here because the first binding used the singleton variable; the later blocks
      // reuse this one.
      FactoryInstance factory = new FactoryInstance<>(beanDefinition);
      module.register((InstanceFactory)factory);
      new ModuleRegistration<>(module, factory);

      definition = ServiceModuleC::createThemeStore;
      defaultKind = Definitions.DEFAULT_KIND;
      rootKey = Definitions.rootKey();
      kind = BeanKind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ThemeStore.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstance<>(beanDefinition);
      module.register((InstanceFactory)factory);
      new ModuleRegistration<>(module, factory);

      definition = ServiceModuleC::createLocaleStore;
      defaultKind = Definitions.DEFAULT_KIND;
      rootKey = Definitions.rootKey();
      kind = BeanKind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LocaleStore.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstance<>(beanDefinition);
      module.register((InstanceFactory)factory);
      new ModuleRegistration<>(module, factory);
      return Unit.INSTANCE;
   }

   /**
    * ThemeStore and LocaleStore each take only SessionStore; whether they share one SessionStore
    * depends on how SessionStore is bound.
    */
   private static final Object createThemeStore(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParameterList params = (ParameterList)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      SessionStore sessionStore = (SessionStore)scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
      return new ThemeStore(sessionStore);
   }

   private static final Object createLocaleStore(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParameterList params = (ParameterList)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      SessionStore sessionStore = (SessionStore)scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
      return new LocaleStore(sessionStore);
   }

   ServiceModuleC() {
      super(1);
   }
}
