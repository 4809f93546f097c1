/*
 * Body of a Koin module: invoke receives the Module being built and registers four factory
 * definitions, for DeviceComplianceSettings, DeviceComplianceUseCase, UltraPowerSessionResetAction
 * and TrackMostRecentAppExitReasonUseCase, each bound to its creating lambda. Every registration
 * takes the same steps: wrap the lambda in a root-scope BeanDefinition with no qualifier and no
 * secondary types, wrap that in a FactoryInstanceFactory, then index it under its primary type.
 * Because the kind is Factory, Koin calls the lambda anew on each lookup, and nothing here is
 * created eagerly.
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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class DeviceModuleDefinition extends Lambda implements Function1 {
   /**
    * Stateless, so one shared instance can declare its definitions into any Module it is invoked
    * on.
    */
   public static final DeviceModuleDefinition INSTANCE = new DeviceModuleDefinition();

   @Override
   public final Object invoke(Object receiver) {
      Module $this$module = (Module)receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 settingsDefinition = (Function2)DeviceComplianceSettingsFactory.INSTANCE;
      ScopeRegistry.Companion settingsKind = ScopeRegistry.Companion;
      // The root scope qualifier places the definition in Koin's root scope, so it resolves from
      // the global scope rather than from a custom scope.
      Qualifier settingsScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // No secondary types, so the bean is found only by its primary class and not by any
      // interface or supertype.
      List settingsSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass settingsType = Reflection.getOrCreateKotlinClass(DeviceComplianceSettings.class);
      BeanDefinition settingsBean = new BeanDefinition<>(settingsScope, settingsType, null, settingsDefinition, Kind.Factory, settingsSecondaryTypes);
      // FactoryInstanceFactory calls the definition on every get and keeps no instance between
      // calls.
      FactoryInstanceFactory settingsFactory = new FactoryInstanceFactory<>(settingsBean);
      // indexPrimaryType maps the key built from type, qualifier and scope to this factory;
      // without this step Koin could not find the bean by DeviceComplianceSettings.
      $this$module.indexPrimaryType((InstanceFactory)settingsFactory);
      // The pair matches what Koin's factory DSL returns; nothing keeps it, so the registration
      // exists only in the module's index.
      new Pair<>($this$module, settingsFactory);
      Function2 useCaseDefinition = (Function2)DeviceComplianceUseCaseFactory.INSTANCE;
      ScopeRegistry.Companion useCaseKind = ScopeRegistry.Companion;
      Qualifier useCaseScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List useCaseSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass useCaseType = Reflection.getOrCreateKotlinClass(DeviceComplianceUseCase.class);
      BeanDefinition useCaseBean = new BeanDefinition<>(useCaseScope, useCaseType, null, useCaseDefinition, Kind.Factory, useCaseSecondaryTypes);
      FactoryInstanceFactory useCaseFactory = new FactoryInstanceFactory<>(useCaseBean);
      $this$module.indexPrimaryType((InstanceFactory)useCaseFactory);
      new Pair<>($this$module, useCaseFactory);
      // QueryFactory is the creating lambda bound here to UltraPowerSessionResetAction.
      Function2 resetActionDefinition = (Function2)QueryFactory.INSTANCE;
      ScopeRegistry.Companion resetActionKind = ScopeRegistry.Companion;
      Qualifier resetActionScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List resetActionSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass resetActionType = Reflection.getOrCreateKotlinClass(UltraPowerSessionResetAction.class);
      BeanDefinition resetActionBean = new BeanDefinition<>(resetActionScope, resetActionType, null, resetActionDefinition, Kind.Factory, resetActionSecondaryTypes);
      FactoryInstanceFactory resetActionFactory = new FactoryInstanceFactory<>(resetActionBean);
      $this$module.indexPrimaryType((InstanceFactory)resetActionFactory);
      new Pair<>($this$module, resetActionFactory);
      // AppInitUseCase's exit-reason use case (no module file registered it).
      FactoryInstanceFactory exitReasonFactory = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier)ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TrackMostRecentAppExitReasonUseCase.class), null, (Function2)TrackMostRecentAppExitReasonUseCaseFactory.INSTANCE, Kind.Factory, (List)EmptyList.INSTANCE));
      // The same steps as the earlier registrations, folded into one expression: a root-scope
      // factory with no qualifier and no secondary types.
      $this$module.indexPrimaryType((InstanceFactory)exitReasonFactory);
      new Pair<>($this$module, exitReasonFactory);
      // Koin's module DSL expects Unit from the declaration lambda; the registrations live in the
      // Module itself.
      return Unit.INSTANCE;
   }

   DeviceModuleDefinition() {
      super(1);
   }
}
