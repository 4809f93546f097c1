/*
 * Registers 68 dependency definitions into a Koin module. When the module declaration runs, invoke
 * receives the Module and handles each class in turn: it wraps a definition function in a
 * BeanDefinition, puts that into an instance factory, and indexes it by its primary class.
 * Sixty-three entries are Factory kind, so every lookup runs their definition function again. Five
 * are Singleton kind and keep their first instance. Every entry sits in the root scope with no
 * qualifier and no secondary types, and each singleton is also queued for startup creation when
 * the module was made to start eagerly.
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
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * A Kotlin function object of one argument: the caller hands it a Module and it fills that module.
 * It holds no fields of its own, so every effect of a call lands in the module passed in.
 */
final class AppModule2 extends Lambda implements Function1 {
  /**
   * The one shared instance used as the module declaration. Running invoke on two different Module
   * objects gives each its own set of mappings, because every definition, BeanDefinition and
   * instance factory is built anew inside invoke.
   */
  public static final AppModule2 INSTANCE = new AppModule2();

   /**
    * Passing 1 to Lambda sets the arity to one, which matches the single Module receiver that
    * invoke takes.
    */
   AppModule2() {
      super(1);
   }

   // Registers every definition of this module; singletons go to the eager list when the module creates at start.
   @Override
   public final Object invoke(Object receiver) {
      // The receiver arrives untyped through Function1 and must be a Koin Module. Otherwise the
      // cast throws ClassCastException before any definition is registered.
      Module $this$module = (Module)receiver;
      // Checks the receiver before the first registration, so a null call fails with nothing
      // written to any module. The string only labels the thrown exception.
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Koin calls this function with the resolving Scope and the lookup's parameters whenever it
      // needs an AdvanceLaunchTargetUseCase, and the returned object is what the lookup gets. The
      // same variable is reused by later blocks, so each block must assign it before building its
      // BeanDefinition.
      Function2 definition = (Function2)ModuleFactory3.INSTANCE;
      ScopeRegistry.Companion __scope = ScopeRegistry.Companion;
      // Every definition attaches to the root scope qualifier. The four compact blocks after this
      // one read this value without fetching it again, so they must stay below this line. Later
      // blocks fetch it again and get the same qualifier.
      Qualifier scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // Factory kind is paired below with FactoryInstanceFactory, and Singleton kind with
      // SingleInstanceFactory. Changing one without the other would leave the kind and the instance
      // holder out of step.
      Kind __kind = Kind.Factory;
      // With no secondary types, a definition is reachable only through its primary class. A
      // lookup by a supertype or interface of AdvanceLaunchTargetUseCase finds nothing here,
      // because only indexPrimaryType runs and no extra bindings are added.
      List __secondaryTypes = (List)EmptyList.INSTANCE;
      // The KClass forms the lookup key together with the null qualifier and the root scope
      // qualifier, so an unqualified request for this class hits this entry.
      KClass primaryType = Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class);
      // Arguments go in this order: scope qualifier, primary type, qualifier, definition, kind,
      // secondary types. The null third argument leaves the definition unnamed, so only requests
      // without a qualifier match it.
      BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      // FactoryInstanceFactory wraps a Factory-kind definition, so each lookup of this type goes through
      // a fresh call of its definition function.
      Object instanceFactory = new FactoryInstanceFactory(beanDefinition);
      // This step makes the class resolvable: the factory is stored in the module's mapping under
      // the key built from class, qualifier and scope. Skipping it leaves a BeanDefinition that no
      // lookup can reach.
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      // The launch flow's permission check (PermissionGate): no module file registered it.
      definition = (Function2)PermissionGateFactory.INSTANCE;
      // Compact form of the same registration. Kind.Factory and the empty list are passed directly
      // instead of through __kind and __secondaryTypes, so this entry stays Factory kind whatever
      // those variables hold. PermissionGate is then resolved by calling
      // PermissionGateFactory.INSTANCE on every request.
      primaryType = Reflection.getOrCreateKotlinClass(PermissionGate.class);
      // FactoryInstanceFactory always calls the definition on each get, whatever kind the
      // BeanDefinition states. Changing the kind in this expression alone would therefore still
      // give one new object per lookup, so the wrapper must change with it.
      instanceFactory = new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.Factory, (List)EmptyList.INSTANCE));
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      // Its app-control check (AssetPackPermissionUseCase), which AppControlPermissionViewModel takes too: no module file registered it.
      definition = (Function2)AssetPackPermissionUseCaseFactory.INSTANCE;
      // Each request for AssetPackPermissionUseCase runs
      // AssetPackPermissionUseCaseFactory.INSTANCE afresh, so two callers never receive the same
      // instance from the container. Any state that object keeps lasts only as long as its caller
      // holds it.
      primaryType = Reflection.getOrCreateKotlinClass(AssetPackPermissionUseCase.class);
      instanceFactory = new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.Factory, (List)EmptyList.INSTANCE));
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      // The device-admin check the permission and finder view models take (DeviceAdminEnabledUseCase): no module file registered it.
      definition = (Function2)DeviceAdminEnabledUseCaseFactory.INSTANCE;
      // DeviceAdminEnabledUseCase resolves to a new object from
      // DeviceAdminEnabledUseCaseFactory.INSTANCE per lookup. Because the qualifier is null, a
      // request for it under a named qualifier would not match this entry.
      primaryType = Reflection.getOrCreateKotlinClass(DeviceAdminEnabledUseCase.class);
      instanceFactory = new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.Factory, (List)EmptyList.INSTANCE));
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      // The VPN SDK's backend client UpgradeUseCase is handed (ModuleFactory24): no module file registered it.
      definition = (Function2)ListenerRegistryFactory.INSTANCE;
      // Last of the compact blocks. The long form resumes next and reassigns every shared
      // variable, so later blocks do not depend on values left over from the first block.
      primaryType = Reflection.getOrCreateKotlinClass(ListenerRegistry.class);
      instanceFactory = new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.Factory, (List)EmptyList.INSTANCE));
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      // From here each block sets definition, scopeQualifier, __kind, __secondaryTypes and
      // primaryType before building, which keeps a block correct if it is moved. Leaving out any
      // of these assignments would silently reuse the previous block's value.
      definition = (Function2)SyncFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // CheckBackgroundRestrictionUseCase is served by SyncFactory.INSTANCE. The class on this
      // line, not the definition's name, decides which requests the entry answers.
      primaryType = Reflection.getOrCreateKotlinClass(CheckBackgroundRestrictionUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ReceiverFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // BatteryOptimizationChecker is the key here and ReceiverFactory.INSTANCE supplies it.
      // Whatever that function returns is handed to every caller asking for this class, one new
      // object per call.
      primaryType = Reflection.getOrCreateKotlinClass(BatteryOptimizationChecker.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory34.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // WrongCertificateDialogTrigger is Factory kind. For example, two get calls in a row for
      // this class yield two different objects, each from its own run of ModuleFactory34.INSTANCE.
      primaryType = Reflection.getOrCreateKotlinClass(WrongCertificateDialogTrigger.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory45.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // TamperingCheck is also rebuilt per lookup. Its definition function runs at the time of
      // each request and not while this module is being filled, because invoke only stores
      // definitions and never calls them.
      primaryType = Reflection.getOrCreateKotlinClass(TamperingCheck.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory59.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // Definitions run lazily, so the order of these blocks does not decide which dependencies
      // exist when one is built. Every class that DependencyFactory59.INSTANCE asks for only has
      // to be registered in some loaded module by the time
      // IgnoreBatteryOptimizationsRequestUseCase is requested.
      primaryType = Reflection.getOrCreateKotlinClass(IgnoreBatteryOptimizationsRequestUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory62.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // UserTypeProvider is supplied by DependencyFactory62.INSTANCE, and the next block supplies
      // NetworkStatusUseCase from DependencyFactory61.INSTANCE. The numbers in the factory names
      // do not follow registration order, so match each block by the class on its primary type
      // line.
      primaryType = Reflection.getOrCreateKotlinClass(UserTypeProvider.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory61.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // NetworkStatusUseCase has no qualifier and no secondary types. A consumer must request
      // exactly this class to reach the object built by DependencyFactory61.INSTANCE.
      primaryType = Reflection.getOrCreateKotlinClass(NetworkStatusUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory63.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // BuildInfoProvider is Factory kind too. Nothing in a Factory block touches the eager list,
      // since only Singleton blocks check get_createdAtStart.
      primaryType = Reflection.getOrCreateKotlinClass(BuildInfoProvider.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory4.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // NeedToShowInstructionsUseCase gets a fresh object from ModuleFactory4.INSTANCE on each
      // request, so no value computed by one instance is seen by the next one a caller obtains.
      primaryType = Reflection.getOrCreateKotlinClass(NeedToShowInstructionsUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)AppInitUseCaseFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // AppInitUseCase, and further down AppInitializer and AppInitHandler, are three separate
      // keys. A request for one never returns an instance registered for another, because each is
      // indexed only by its own class.
      primaryType = Reflection.getOrCreateKotlinClass(AppInitUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory5.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // TrackingAction comes from DependencyFactory5.INSTANCE, once per request, with the root
      // scope and null qualifier shared by every entry here.
      primaryType = Reflection.getOrCreateKotlinClass(TrackingAction.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)CancelTokenFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // MetadataAction is built by CancelTokenFactory.INSTANCE. Swapping definition functions
      // between two blocks would hand callers an object built for the other class, so each block's
      // definition and primary type must stay together.
      primaryType = Reflection.getOrCreateKotlinClass(MetadataAction.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory6.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ManualNavigationUseCase is the last Factory entry before the first singleton, so no eager
      // handling happens up to this point.
      primaryType = Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory8.INSTANCE;
      // A singleton block begins: DependencyFactory8.INSTANCE runs once for BooleanSettingHandler,
      // on first need or at start, and every later lookup gets that same object.
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // Singleton kind must be paired with SingleInstanceFactory below, because the eager list accepts
      // only SingleInstanceFactory.
      __kind = Kind.Singleton;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(BooleanSettingHandler.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      // SingleInstanceFactory keeps the first created value and returns it on every later get, so
      // any state in BooleanSettingHandler is shared by all callers. It differs from the
      // FactoryInstanceFactory used in Factory blocks by that caching.
      instanceFactory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      // Eager queueing depends on how the module was created. With createdAtStart true, the five
      // singletons here (BooleanSettingHandler, ForegroundFeatures, ServiceCoordinator,
      // ResetApplicationUseCase, PermissionRepository) join the eager list and are built when Koin
      // creates its eager instances. With false, the list is left alone and each is built on its
      // first lookup.
      if ($this$module.get_createdAtStart()) {
         // The factory was just created with new, so this check passes here. It only guards the
         // list insertion that follows.
         Intrinsics.checkNotNullParameter((InstanceFactory)instanceFactory, "instanceFactory");
         // This cast is valid only because the factory was built as a SingleInstanceFactory. A
         // Factory-kind block must never reach this line.
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory);
      }

      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ForegroundFeaturesFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Singleton;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ForegroundFeatures, built by ForegroundFeaturesFactory.INSTANCE, is the second singleton.
      // Like the first, it is indexed before it is queued, so it can be found whether or not it is
      // eager.
      primaryType = Reflection.getOrCreateKotlinClass(ForegroundFeatures.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter((InstanceFactory)instanceFactory, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory);
      }

      new Pair($this$module, (InstanceFactory)instanceFactory);
      // The previous block left __kind at Singleton, so it must be set back to Factory in this
      // block. Missing that reset would mark DetailPreferences as Singleton while it still sits in
      // a FactoryInstanceFactory.
      definition = (Function2)DependencyFactory7.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(DetailPreferences.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory9.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ContextProvider comes from DependencyFactory9.INSTANCE, one fresh object per lookup,
      // reachable only by this exact class.
      primaryType = Reflection.getOrCreateKotlinClass(ContextProvider.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)BootReceiverFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ReceiverCoordinator is the key and BootReceiverFactory.INSTANCE builds it. Each request
      // runs that function again, so the container holds no ReceiverCoordinator between lookups.
      primaryType = Reflection.getOrCreateKotlinClass(ReceiverCoordinator.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      // Singleton whose definition function is SessionStoreFactory but whose primary type is
      // SessionCache. Lookups by WasHuaweiUltraPowerIntroductionShownRecentlyUseCase resolve to the separate factory definition
      // registered further down.
      definition = (Function2)SessionStoreFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Singleton;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // This singleton's key is ServiceCoordinator, and SessionStoreFactory.INSTANCE builds its
      // single instance. Every ServiceCoordinator lookup shares that object.
      primaryType = Reflection.getOrCreateKotlinClass(ServiceCoordinator.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      // Third eager check. With createdAtStart set, ServiceCoordinator's definition runs at start,
      // so any class it resolves must already be registered in a loaded module by then.
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter((InstanceFactory)instanceFactory, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory);
      }

      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)SettingsFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // Kind goes back to Factory after the singleton above. PsbStatusReporter gets a new object
      // from SettingsFactory.INSTANCE per request.
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(PsbStatusReporter.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ChannelFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // PrivacyResetUseCase is built by ChannelFactory.INSTANCE whenever it is asked for. Unlike
      // the singletons, no instance of it is created at start even when the module is eager.
      primaryType = Reflection.getOrCreateKotlinClass(PrivacyResetUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)QueueFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ConfigLoader is served by QueueFactory.INSTANCE. Only the class on this line decides which
      // requests this entry answers.
      primaryType = Reflection.getOrCreateKotlinClass(ConfigLoader.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ExceptionHandlerFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // AppInitializer is built by ExceptionHandlerFactory.INSTANCE on every lookup. It is a
      // different key from AppInitUseCase and AppInitHandler, so each must be requested by name of
      // its own class.
      primaryType = Reflection.getOrCreateKotlinClass(AppInitializer.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)WorkSchedulerFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // Singleton kind, so the SingleInstanceFactory cast in the eager branch holds.
      __kind = Kind.Singleton;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ResetApplicationUseCase is the fourth singleton: one object from
      // WorkSchedulerFactory.INSTANCE, shared by all callers after its first creation or its eager
      // creation at start.
      primaryType = Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter((InstanceFactory)instanceFactory, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory);
      }

      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)TokenListenerFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // Back to Factory kind for SetTrackingAllowedUseCase. From here every block up to
      // PermissionRepository is Factory kind, and none touches the eager list.
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(SetTrackingAllowedUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ProfileFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ProtectionController comes from ProfileFactory.INSTANCE. Callers that must share one
      // controller have to pass the same reference around, because the container gives each lookup
      // its own instance.
      primaryType = Reflection.getOrCreateKotlinClass(ProtectionController.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory25.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // LatestSessionsAction is produced by ModuleFactory25.INSTANCE per request, with no
      // qualifier, so a second unqualified entry for this class in the root scope would target the
      // same key.
      primaryType = Reflection.getOrCreateKotlinClass(LatestSessionsAction.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ServiceBinderFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // AppInitHandler comes from ServiceBinderFactory.INSTANCE, rebuilt on each lookup like the
      // other Factory entries.
      primaryType = Reflection.getOrCreateKotlinClass(AppInitHandler.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ReportFactory.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // AnalyticsEvent is Factory kind, so each request yields a distinct object built by
      // ReportFactory.INSTANCE.
      primaryType = Reflection.getOrCreateKotlinClass(AnalyticsEvent.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory24.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // UpgradeUseCase comes from ModuleFactory24.INSTANCE. Any collaborator that function
      // resolves is looked up when UpgradeUseCase is requested, not during this registration.
      primaryType = Reflection.getOrCreateKotlinClass(UpgradeUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory30.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(AppSettings.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory28.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // AppSettings and AppSettingsWrapper are two keys with two definition functions,
      // ModuleFactory30.INSTANCE and ModuleFactory28.INSTANCE. Neither is bound as a secondary
      // type of the other, so each must be requested by its own class.
      primaryType = Reflection.getOrCreateKotlinClass(AppSettingsWrapper.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory29.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // DownloadRepository is rebuilt per request. As a Factory entry, it keeps no cached instance
      // in the container between lookups.
      primaryType = Reflection.getOrCreateKotlinClass(DownloadRepository.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory27.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // UpdateChecker is supplied by ModuleFactory27.INSTANCE. A failure thrown by that function
      // surfaces at the caller's lookup, not while this module is filled.
      primaryType = Reflection.getOrCreateKotlinClass(UpdateChecker.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory26.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(XiaomiInstructionsUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory32.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // XiaomiInstructionsUseCase and MiuiDeviceCompliance are independent entries. Removing one
      // block leaves the other resolvable, though any definition that asks for the removed class
      // would then fail when it runs.
      primaryType = Reflection.getOrCreateKotlinClass(MiuiDeviceCompliance.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory33.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // GlobalKeyTimeoutAction comes from ModuleFactory33.INSTANCE, and ContextGroupAction in the
      // next block comes from ModuleFactory31.INSTANCE. Both are fresh per request.
      primaryType = Reflection.getOrCreateKotlinClass(GlobalKeyTimeoutAction.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory31.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(ContextGroupAction.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory35.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // FlagEvaluator is built by ModuleFactory35.INSTANCE on each request, so two callers each
      // hold their own evaluator.
      primaryType = Reflection.getOrCreateKotlinClass(FlagEvaluator.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory37.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // PackSettingAction here and ToggleSettingAction later are separate unqualified keys. Adding
      // a second block for either class with a null qualifier in the root scope would target the
      // same key as its existing entry.
      primaryType = Reflection.getOrCreateKotlinClass(PackSettingAction.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory40.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(NotifyChannel.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory38.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // NotifyChannel and CosmosSetupController come from ModuleFactory40.INSTANCE and
      // ModuleFactory38.INSTANCE. Both are plain Factory entries indexed only by their primary
      // class.
      primaryType = Reflection.getOrCreateKotlinClass(CosmosSetupController.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory36.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(CaptionStateProvider.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory39.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // CaptionStateProvider comes from ModuleFactory36.INSTANCE and PostListeners from
      // ModuleFactory39.INSTANCE. No parameters are fixed at registration, because any parameters
      // arrive only with each lookup.
      primaryType = Reflection.getOrCreateKotlinClass(PostListeners.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory44.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // TenantIdResolver comes from ModuleFactory44.INSTANCE and is created per request, like its
      // neighbours.
      primaryType = Reflection.getOrCreateKotlinClass(TenantIdResolver.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory41.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(ToggleSettingAction.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory42.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(StoreFollowUpShownUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)ModuleFactory43.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // SetTimeForHuaweiIntroductionUseCase, HuaweiUltraPowerIntroCheck and
      // WasHuaweiUltraPowerIntroductionShownRecentlyUseCase are three separate Factory keys
      // registered close together. Each request returns a new object from that class's own
      // definition function.
      primaryType = Reflection.getOrCreateKotlinClass(SetTimeForHuaweiIntroductionUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory47.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // FinderInteractor comes from DependencyFactory47.INSTANCE, with a new object per request.
      primaryType = Reflection.getOrCreateKotlinClass(FinderInteractor.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory48.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(HuaweiUltraPowerIntroCheck.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      // Factory definition for WasHuaweiUltraPowerIntroductionShownRecentlyUseCase. It is distinct from the SessionCache singleton, so
      // each lookup of this type gets a new object.
      definition = (Function2)ModuleFactory46.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(WasHuaweiUltraPowerIntroductionShownRecentlyUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory49.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ShareRepository is produced by DependencyFactory49.INSTANCE per lookup, and
      // CampaignCodeValidator follows with DependencyFactory50.INSTANCE in the same way.
      primaryType = Reflection.getOrCreateKotlinClass(ShareRepository.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory50.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(CampaignCodeValidator.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory53.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(UserTaskUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory54.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // UserTaskUseCase, UserTaskAltUseCase, HideUserTaskUseCase and UserTaskFlowProvider are four
      // independent Factory keys. Requesting one never yields another's object.
      primaryType = Reflection.getOrCreateKotlinClass(UserTaskAltUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory55.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(HideUserTaskUseCase.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory51.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(UserTaskFlowProvider.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory52.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // EntitlementChecker comes from DependencyFactory52.INSTANCE. It is registered after
      // UserTaskFlowProvider even though its factory number is lower, which has no effect because
      // lookups go by key, not by position.
      primaryType = Reflection.getOrCreateKotlinClass(EntitlementChecker.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory57.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // ProvisioningPresenter is the last Factory entry before the final singleton.
      primaryType = Reflection.getOrCreateKotlinClass(ProvisioningPresenter.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory60.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // Singleton kind, paired with SingleInstanceFactory and with the eager check that follows.
      __kind = Kind.Singleton;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // PermissionRepository is the fifth and last singleton. Every caller shares the one object
      // from DependencyFactory60.INSTANCE, so any state it holds is visible to all of them.
      primaryType = Reflection.getOrCreateKotlinClass(PermissionRepository.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      // Last eager check. If the module is not created at start, PermissionRepository is built on
      // its first request.
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter((InstanceFactory)instanceFactory, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory);
      }

      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory58.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // __kind goes back to Factory for the remaining three blocks, PermissionChecker, Clock and
      // BuildConfigValidator, none of which is queued eagerly.
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(PermissionChecker.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory56.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // Clock is Factory kind: two requests return two objects from DependencyFactory56.INSTANCE,
      // so code comparing clocks by identity will see them differ.
      primaryType = Reflection.getOrCreateKotlinClass(Clock.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      definition = (Function2)DependencyFactory64.INSTANCE;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      __kind = Kind.Factory;
      __secondaryTypes = (List)EmptyList.INSTANCE;
      // BuildConfigValidator is the final registration. A new definition needs its own block that
      // assigns all five shared variables, uses an instance factory matching its kind, and calls
      // indexPrimaryType.
      primaryType = Reflection.getOrCreateKotlinClass(BuildConfigValidator.class);
      beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, __kind, __secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType((InstanceFactory)instanceFactory);
      new Pair($this$module, (InstanceFactory)instanceFactory);
      // Unit is returned because the outcome of the declaration is the filled module, not a value.
      return Unit.INSTANCE;
   }
}
