package app.di;

import java.util.List;

/**
 * Scan module body that registers six singletons: AntiVirusEngine, AppStateRepository,
 * BankingProtection, SessionStore, PrivacySettings and AccountStore.
 */
final class ScanModuleDefinition extends LambdaBase implements Function1 {
   public static final ScanModuleDefinition INSTANCE = new ScanModuleDefinition();

   @Override
   public final Object invoke(Object receiver) {
      FactoryRegistry $this$module = (FactoryRegistry)receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // ScanReportFactory supplies the engine, despite its name.
      Function2 engineDefinition = (Function2)ScanReportFactory.INSTANCE;
      Definitions.DefinitionKind engineKind = Definitions.companion;
      Qualifier engineScope = (Qualifier)Definitions.qualifier();
      List engineSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass engineType = Reflection.getOrCreateKotlinClass(AntiVirusEngine.class);
      // Singletons are created on first lookup and then shared by every consumer, such as the
      // engine used by later beans.
      BeanDefinition engineBean = new BeanDefinition<>(engineScope, engineType, null, engineDefinition, BeanKind.Singleton, engineSecondaryTypes);
      SingletonInstance engineFactory = new SingletonInstance<>(engineBean);
      $this$module.register((InstanceFactory)engineFactory);
      // Each singleton is added to the eager list only when the registry is eager, and
      // ScanModuleHolder builds this registry as not eager.
      if ($this$module.eager) {
         Intrinsics.checkNotNullParameter(engineFactory, "instanceFactory");
         $this$module.eagerInstances.add(engineFactory);
      }

      new ModuleRegistration<>($this$module, engineFactory);
      // The repository needs the engine's collaborators, such as PackageInstallListener, to
      // resolve; registration order does not matter because lookup happens lazily.
      Function2 appStateDefinition = (Function2)BrowserAppFactory.INSTANCE;
      Definitions.DefinitionKind appStateKind = Definitions.companion;
      Qualifier appStateScope = (Qualifier)Definitions.qualifier();
      List appStateSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass appStateType = Reflection.getOrCreateKotlinClass(AppStateRepository.class);
      BeanDefinition appStateBean = new BeanDefinition<>(appStateScope, appStateType, null, appStateDefinition, BeanKind.Singleton, appStateSecondaryTypes);
      SingletonInstance appStateFactory = new SingletonInstance<>(appStateBean);
      $this$module.register((InstanceFactory)appStateFactory);
      if ($this$module.eager) {
         Intrinsics.checkNotNullParameter(appStateFactory, "instanceFactory");
         $this$module.eagerInstances.add(appStateFactory);
      }

      new ModuleRegistration<>($this$module, appStateFactory);
      // SessionManagerFactory supplies BankingProtection, which the SessionStore bean below
      // depends on.
      Function2 bankingDefinition = (Function2)SessionManagerFactory.INSTANCE;
      Definitions.DefinitionKind bankingKind = Definitions.companion;
      Qualifier bankingScope = (Qualifier)Definitions.qualifier();
      List bankingSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass bankingType = Reflection.getOrCreateKotlinClass(BankingProtection.class);
      BeanDefinition bankingBean = new BeanDefinition<>(bankingScope, bankingType, null, bankingDefinition, BeanKind.Singleton, bankingSecondaryTypes);
      SingletonInstance bankingFactory = new SingletonInstance<>(bankingBean);
      $this$module.register((InstanceFactory)bankingFactory);
      if ($this$module.eager) {
         Intrinsics.checkNotNullParameter(bankingFactory, "instanceFactory");
         $this$module.eagerInstances.add(bankingFactory);
      }

      new ModuleRegistration<>($this$module, bankingFactory);
      // DoormanClientFactory supplies the SessionStore.
      Function2 sessionDefinition = (Function2)DoormanClientFactory.INSTANCE;
      Definitions.DefinitionKind sessionKind = Definitions.companion;
      Qualifier sessionScope = (Qualifier)Definitions.qualifier();
      List sessionSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass sessionType = Reflection.getOrCreateKotlinClass(SessionStore.class);
      BeanDefinition sessionBean = new BeanDefinition<>(sessionScope, sessionType, null, sessionDefinition, BeanKind.Singleton, sessionSecondaryTypes);
      SingletonInstance sessionFactory = new SingletonInstance<>(sessionBean);
      $this$module.register((InstanceFactory)sessionFactory);
      if ($this$module.eager) {
         Intrinsics.checkNotNullParameter(sessionFactory, "instanceFactory");
         $this$module.eagerInstances.add(sessionFactory);
      }

      new ModuleRegistration<>($this$module, sessionFactory);
      // TokenStoreFactory supplies PrivacySettings.
      Function2 privacyDefinition = (Function2)TokenStoreFactory.INSTANCE;
      Definitions.DefinitionKind privacyKind = Definitions.companion;
      Qualifier privacyScope = (Qualifier)Definitions.qualifier();
      List privacySecondaryTypes = (List)EmptyList.INSTANCE;
      KClass privacyType = Reflection.getOrCreateKotlinClass(PrivacySettings.class);
      BeanDefinition privacyBean = new BeanDefinition<>(privacyScope, privacyType, null, privacyDefinition, BeanKind.Singleton, privacySecondaryTypes);
      SingletonInstance privacyFactory = new SingletonInstance<>(privacyBean);
      $this$module.register((InstanceFactory)privacyFactory);
      if ($this$module.eager) {
         Intrinsics.checkNotNullParameter(privacyFactory, "instanceFactory");
         $this$module.eagerInstances.add(privacyFactory);
      }

      new ModuleRegistration<>($this$module, privacyFactory);
      // SettingsFactory supplies AccountStore.
      Function2 accountDefinition = (Function2)SettingsFactory.INSTANCE;
      Definitions.DefinitionKind accountKind = Definitions.companion;
      Qualifier accountScope = (Qualifier)Definitions.qualifier();
      List accountSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass accountType = Reflection.getOrCreateKotlinClass(AccountStore.class);
      BeanDefinition accountBean = new BeanDefinition<>(accountScope, accountType, null, accountDefinition, BeanKind.Singleton, accountSecondaryTypes);
      SingletonInstance accountFactory = new SingletonInstance<>(accountBean);
      $this$module.register((InstanceFactory)accountFactory);
      if ($this$module.eager) {
         Intrinsics.checkNotNullParameter(accountFactory, "instanceFactory");
         $this$module.eagerInstances.add(accountFactory);
      }

      new ModuleRegistration<>($this$module, accountFactory);
      // After this point every singleton type above is registered exactly once in this module.
      return Unit.INSTANCE;
   }

   ScanModuleDefinition() {
      super(1);
   }
}
