/*
 * Declares the Koin registrations for this package. For each of eighteen bindings it wraps a
 * definition lambda in a BeanDefinition keyed by an interface or class, places it in a single or
 * factory instance holder, and indexes it in the Module it receives. Nine entries are singletons,
 * whose object is built on first lookup and then shared; the other nine are factories and are
 * rebuilt on every lookup. Nothing is constructed during registration: each lambda resolves its
 * own dependencies from the scope only when its type is looked up, so declaration order places no
 * constraint. Every entry uses the root scope and no qualifier.
 */
package app.di;

import com.telteno.ucf.utils.DeviceComplianceChecker;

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
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * DependencyModules calls invoke once, on a Module it has just created, and keeps the filled
 * Module.
 */
final class DependencyModule extends Lambda implements Function1 {
   public static final DependencyModule INSTANCE = new DependencyModule();

   DependencyModule() {
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      Module $this$module = (Module)p1;
      // Throws before any registration if the Module is null, so no partly filled module results.
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Each block follows the same steps: build a BeanDefinition, wrap it in an instance holder,
      // add it, then register it with Pair.
      Function2 definition = (Function2)SafeSettingsDefinition.INSTANCE;
      ScopeRegistry.Companion $this$single$iv = ScopeRegistry.Companion;
      // Every binding uses the root scope qualifier, so its objects live in the root scope for the
      // whole life of the Koin instance, not in a shorter-lived scope.
      Qualifier $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // Arguments are scope qualifier, primary type, qualifier (null, so one unnamed binding per
      // type), the definition, the kind and the secondary types; the empty list means the
      // SafeSettings object is found only by asking for AppSettings2, not for SafeSettings.
      BeanDefinition beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(AppSettings2.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      // SingleInstanceFactory creates the object on first lookup and reuses it after that.
      InstanceFactory instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      // indexPrimaryType files the holder in the module's map under a key built from AppSettings2,
      // the null qualifier and the root scope qualifier; only a lookup for that exact combination
      // reaches this holder.
      $this$module.indexPrimaryType(instanceFactory$iv);
      // The flag comes from the Module's constructor; DependencyModules creates the Module with
      // false, so on that path this branch is skipped and no singleton is built when Koin starts.
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         // When the flag is true, the holder joins eagerInstances, which Koin creates right after
         // loading modules instead of waiting for the first lookup.
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      // The Pair of module and holder is what Koin's single and factory helpers return for
      // chaining bind calls; none is chained here, so the next binding starts at once.
      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)ServiceConfigDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // ProductFeatures is shared: SafeSettings, FeedbackSender and UserAgentBuilder all resolve
      // it, and because it is a singleton each of them receives the same ServiceConfigImpl.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)BrowserActivityDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(DefaultBrowserApi.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)ServiceControllerDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // ServiceController is declared before BrowserAction yet needs it; this works because
      // ServiceControllerDefinition looks BrowserAction up only when it runs, after the whole
      // module is indexed.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(ServiceController.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)DeepLinkIntentFactoryDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // The BrowserAction singleton built here is the same object that ServiceController's
      // definition receives, whichever of the two is looked up first.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(BrowserAction.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)CertificateUriProviderDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(TrustedUriSource.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)FeedbackDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      // Factory kind: FactoryInstanceFactory calls the definition on every lookup and never caches, so no
      // eagerInstances step is needed.
      Kind kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // FeedbackSender is a factory, so each lookup builds a new FeedbackEmailSender, while the
      // ProductFeatures it reads is still the one shared singleton.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(FeedbackSender.class), null, definition, kind, (List)EmptyList.INSTANCE);
      // Factory bindings skip the createdAtStart check because only SingleInstanceFactory entries go
      // into eagerInstances.
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)CurrentTimeTaskDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // CurrentTimeTask is indexed under its concrete class, as are the factories for
      // CrashLoopResetHandler, DeviceComplianceChecker, BackgroundRestrictionUtilities and
      // UserAgentBuilder, so callers must request those classes directly.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(CurrentTimeTask.class), null, definition, kind, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)PermissionManagerDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // The three singletons starting here (FileStore, AppInitState, PackageInstallListener)
      // resolve at most Context, so creating any of them never triggers another definition in this
      // module.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(FileStore.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)AppStateHolderDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // AppInitState's definition resolves nothing from the scope; its single AppStateHolder is
      // shared by every caller.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(AppInitState.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)ContextServiceDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // As a singleton, the one PackageUninstallWatcher built from Context serves all callers for
      // the life of the Koin instance.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(PackageInstallListener.class), null, definition, Kind.Singleton, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new SingleInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(instanceFactory$iv, "instanceFactory");
         $this$module.getEagerInstances().add((SingleInstanceFactory)instanceFactory$iv);
      }

      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)CrashLoopResetHandlerDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // CrashLoopResetHandler is a factory, and the UncaughtExceptionHandler definition below asks
      // for it, so every handler built there gets its own new CrashLoopResetHandler.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(CrashLoopResetHandler.class), null, definition, kind, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)ProcessExceptionHandlerDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // The key is the JDK interface Thread.UncaughtExceptionHandler; as a factory, each lookup
      // yields a new CrashReporter.ExceptionHandler that captures whichever default handler is
      // current at that moment.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(Thread.UncaughtExceptionHandler.class), null, definition, kind, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)DeviceComplianceCheckerDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // The DeviceComplianceChecker key is the imported class itself, so lookups must use that
      // exact class.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(DeviceComplianceChecker.class), null, definition, kind, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)BackgroundRestrictionDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(BackgroundRestrictionUtilities.class), null, definition, kind, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      // SettingsProvider depends on the AppSettings2 singleton registered first in this
      // method, through a lookup that casts it to SafeSettings.
      definition = (Function2)ParentalControlDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // Each SettingsProvider lookup yields a new loader, but every loader wraps the same
      // AppSettings2 singleton object.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, definition, kind, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)UserAgentBuilderDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // UserAgentBuilder's definition calls get for ProductFeatures twice, and both calls return
      // the singleton indexed in the ProductFeatures entry above.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, definition, kind, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      definition = (Function2)AppVersionProviderDefinition.INSTANCE;
      $this$single$iv = ScopeRegistry.Companion;
      kind = (Kind)Kind.Factory;
      $this$bind$iv = ScopeRegistry.Companion.getRootScopeQualifier();
      // VersionInfoSource is the last binding; as a factory, each lookup builds a new
      // AppVersionProvider from Context.
      beanDefinition = new BeanDefinition($this$bind$iv, Reflection.getOrCreateKotlinClass(VersionInfoSource.class), null, definition, kind, (List)EmptyList.INSTANCE);
      instanceFactory$iv = (InstanceFactory)(new FactoryInstanceFactory(beanDefinition));
      $this$module.indexPrimaryType(instanceFactory$iv);
      new Pair($this$module, instanceFactory$iv);
      // Unit is the result Function1 requires; DependencyModules does not read it and keeps the
      // Module it passed in.
      return Unit.INSTANCE;
   }
}
