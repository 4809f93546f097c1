/*
 * Body of the scan Koin module: invoke receives the Module under construction and registers each
 * singleton in turn, pairing a creating lambda with the type it is bound to. Each step wraps the
 * lambda in a root-scope BeanDefinition of Kind.Singleton with no qualifier or secondary types,
 * wraps that in a SingleInstanceFactory, and indexes it under the type. A step adds the factory to
 * the eager list only when the module was made with createdAtStart. Registration order does not
 * decide build order, because Koin builds each singleton on first lookup and resolves its
 * dependencies at that moment.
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
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Scan module body that registers six singletons: AntiVirusEngine, AppStateRepository,
 * BankingProtection, SessionStore2, PrivacySettings and AccountStore.
 */
final class ScanModuleDefinition extends Lambda implements Function1 {
   /**
    * Stateless shared instance; ScanModuleHolder invokes it once on a fresh Module.
    */
   public static final ScanModuleDefinition INSTANCE = new ScanModuleDefinition();

   @Override
   public final Object invoke(Object receiver) {
      Module $this$module = (Module)receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // ScanReportFactory builds the ScanController that is returned as AntiVirusEngine.
      Function2 engineDefinition = (Function2)ScanReportFactory.INSTANCE;
      ScopeRegistry.Companion engineKind = ScopeRegistry.Companion;
      Qualifier engineScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List engineSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass engineType = Reflection.getOrCreateKotlinClass(AntiVirusEngine.class);
      // Kind.Singleton with a SingleInstanceFactory means the lambda runs on first lookup and
      // later lookups receive the cached engine.
      BeanDefinition engineBean = new BeanDefinition<>(engineScope, engineType, null, engineDefinition, Kind.Singleton, engineSecondaryTypes);
      SingleInstanceFactory engineFactory = new SingleInstanceFactory<>(engineBean);
      // Lookups must ask for AntiVirusEngine itself; the concrete ScanController is not indexed
      // because no secondary types are listed.
      $this$module.indexPrimaryType((InstanceFactory)engineFactory);
      // ScanModuleHolder creates this module with createdAtStart false, so on that path this
      // branch is skipped and the engine is built lazily; with true, Koin would build it at start.
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(engineFactory, "instanceFactory");
         // The eager list is what Koin walks at start to create instances before their first use.
         $this$module.getEagerInstances().add(engineFactory);
      }

      new Pair<>($this$module, engineFactory);
      // BrowserAppFactory returns the AppControlRepository bound here as AppStateRepository, which
      // DeviceComplianceUseCaseFactory later resolves.
      Function2 appStateDefinition = (Function2)BrowserAppFactory.INSTANCE;
      ScopeRegistry.Companion appStateKind = ScopeRegistry.Companion;
      Qualifier appStateScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List appStateSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass appStateType = Reflection.getOrCreateKotlinClass(AppStateRepository.class);
      // A singleton, so every resolver of AppStateRepository, including each new
      // DeviceComplianceUseCase, receives the same repository object.
      BeanDefinition appStateBean = new BeanDefinition<>(appStateScope, appStateType, null, appStateDefinition, Kind.Singleton, appStateSecondaryTypes);
      SingleInstanceFactory appStateFactory = new SingleInstanceFactory<>(appStateBean);
      $this$module.indexPrimaryType((InstanceFactory)appStateFactory);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(appStateFactory, "instanceFactory");
         $this$module.getEagerInstances().add(appStateFactory);
      }

      new Pair<>($this$module, appStateFactory);
      // SessionManagerFactory supplies BankingProtection, which the SessionStore2 bean below
      // depends on.
      Function2 bankingDefinition = (Function2)SessionManagerFactory.INSTANCE;
      ScopeRegistry.Companion bankingKind = ScopeRegistry.Companion;
      Qualifier bankingScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List bankingSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass bankingType = Reflection.getOrCreateKotlinClass(BankingProtection.class);
      // BankingProtectionImpl needs nothing from the scope, so building this singleton cannot fail
      // on a missing dependency.
      BeanDefinition bankingBean = new BeanDefinition<>(bankingScope, bankingType, null, bankingDefinition, Kind.Singleton, bankingSecondaryTypes);
      SingleInstanceFactory bankingFactory = new SingleInstanceFactory<>(bankingBean);
      $this$module.indexPrimaryType((InstanceFactory)bankingFactory);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(bankingFactory, "instanceFactory");
         $this$module.getEagerInstances().add(bankingFactory);
      }

      new Pair<>($this$module, bankingFactory);
      // DoormanClientFactory supplies the SessionStore2 (content blocking).
      Function2 sessionDefinition = (Function2)DoormanClientFactory.INSTANCE;
      ScopeRegistry.Companion sessionKind = ScopeRegistry.Companion;
      Qualifier sessionScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List sessionSecondaryTypes = (List)EmptyList.INSTANCE;
      // The concrete ContentBlockingController is not indexed, so callers must resolve it as
      // SessionStore2.
      KClass sessionType = Reflection.getOrCreateKotlinClass(SessionStore2.class);
      BeanDefinition sessionBean = new BeanDefinition<>(sessionScope, sessionType, null, sessionDefinition, Kind.Singleton, sessionSecondaryTypes);
      SingleInstanceFactory sessionFactory = new SingleInstanceFactory<>(sessionBean);
      $this$module.indexPrimaryType((InstanceFactory)sessionFactory);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(sessionFactory, "instanceFactory");
         $this$module.getEagerInstances().add(sessionFactory);
      }

      new Pair<>($this$module, sessionFactory);
      // TokenStoreFactory builds a VpnSessionController that is bound here as PrivacySettings.
      Function2 privacyDefinition = (Function2)TokenStoreFactory.INSTANCE;
      ScopeRegistry.Companion privacyKind = ScopeRegistry.Companion;
      Qualifier privacyScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List privacySecondaryTypes = (List)EmptyList.INSTANCE;
      KClass privacyType = Reflection.getOrCreateKotlinClass(PrivacySettings.class);
      BeanDefinition privacyBean = new BeanDefinition<>(privacyScope, privacyType, null, privacyDefinition, Kind.Singleton, privacySecondaryTypes);
      SingleInstanceFactory privacyFactory = new SingleInstanceFactory<>(privacyBean);
      $this$module.indexPrimaryType((InstanceFactory)privacyFactory);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(privacyFactory, "instanceFactory");
         $this$module.getEagerInstances().add(privacyFactory);
      }

      new Pair<>($this$module, privacyFactory);
      // FinderStateHolderFactory is the creating lambda bound to AccountStore.
      Function2 accountDefinition = (Function2)FinderStateHolderFactory.INSTANCE;
      ScopeRegistry.Companion accountKind = ScopeRegistry.Companion;
      Qualifier accountScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List accountSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass accountType = Reflection.getOrCreateKotlinClass(AccountStore.class);
      BeanDefinition accountBean = new BeanDefinition<>(accountScope, accountType, null, accountDefinition, Kind.Singleton, accountSecondaryTypes);
      SingleInstanceFactory accountFactory = new SingleInstanceFactory<>(accountBean);
      $this$module.indexPrimaryType((InstanceFactory)accountFactory);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(accountFactory, "instanceFactory");
         $this$module.getEagerInstances().add(accountFactory);
      }

      new Pair<>($this$module, accountFactory);
      // Unit is the declaration lambda's required result; the Module carries the registrations.
      return Unit.INSTANCE;
   }

   ScanModuleDefinition() {
      super(1);
   }
}
