package app.di;

import com.telteno.ucf.key.manager.KeyClipboardManager;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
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
 * Koin module: registers singletons.
 */
final class VaultAppModule extends Lambda implements Function1 {
    /**
     * Shared instance passed to the module builder; the class holds no state, so one instance
     * serves every call.
     */
    public static final VaultAppModule INSTANCE = new VaultAppModule();

    /**
     * Arity 1 matches the single FactoryRegistry receiver that invoke casts and checks.
     */
    VaultAppModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The module builder passes its registry as the only argument; any other type fails this
        // cast with ClassCastException.
        Module factoryRegistry = (Module) obj;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // Stateless factory that builds Flag when the singleton is first resolved.
        AuxDefinition5 appModule
                = AuxDefinition5.INSTANCE;
        ScopeRegistry.Companion definitionKind = ScopeRegistry.Companion;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind beanKind = Kind.Singleton;
        List emptyList = EmptyList.INSTANCE;
        // Null third argument means the singleton has no scope qualifier of its own, and the empty
        // list means no secondary types are bound.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier,
                Reflection.getOrCreateKotlinClass(Flag.class), null, (Function2) appModule, beanKind, emptyList);
        // SingleInstanceFactory caches the first result, so every later lookup of Flag returns the
        // same object.
        SingleInstanceFactory newInstance = new SingleInstanceFactory(beanDefinition);
        // Registration must precede the root check so the factory is findable even when the
        // registry is not root.
        factoryRegistry.indexPrimaryType((InstanceFactory) newInstance);
        // Root registries also keep the factory in definitions, so root singletons are tracked in
        // that list.
        if (factoryRegistry.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(newInstance, "instanceFactory");
            factoryRegistry.getEagerInstances().add(newInstance);
        }
        // The registration object is not kept; building it is the whole step.
        new Pair(factoryRegistry, newInstance);

        // Register VaultObserver singleton
        AuxDefinition3 vaultObserver = AuxDefinition3.INSTANCE;
        // Same shape as the Flag block: default kind, root qualifier, singleton, no secondary
        // types.
        ScopeRegistry.Companion vaultObserverKind = ScopeRegistry.Companion;
        Qualifier vaultObserverQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind vaultObserverBeanKind = Kind.Singleton;
        List vaultObserverEmptyList = EmptyList.INSTANCE;
        BeanDefinition vaultObserverDefinition = new BeanDefinition(vaultObserverQualifier,
                Reflection.getOrCreateKotlinClass(VaultObserver.class),
                null, (Function2) vaultObserver, vaultObserverBeanKind, vaultObserverEmptyList);
        SingleInstanceFactory vaultObserverInstance = new SingleInstanceFactory(vaultObserverDefinition);
        // A second definition for the same class in one registry may clash, depending on the
        // registry's override rule.
        factoryRegistry.indexPrimaryType((InstanceFactory) vaultObserverInstance);
        if (factoryRegistry.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(vaultObserverInstance, "instanceFactory");
            factoryRegistry.getEagerInstances().add(vaultObserverInstance);
        }
        new Pair(factoryRegistry, vaultObserverInstance);

        // Register VaultService singleton
        AuxDefinition4 vaultService = AuxDefinition4.INSTANCE;
        // VaultViewModel resolves VaultService, so this singleton is shared across every
        // VaultViewModel.
        ScopeRegistry.Companion vsKind = ScopeRegistry.Companion;
        Qualifier vsQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind vsBeanKind = Kind.Singleton;
        List vsEmptyList = EmptyList.INSTANCE;
        BeanDefinition vsDefinition = new BeanDefinition(vsQualifier,
                Reflection.getOrCreateKotlinClass(VaultService.class),
                null, (Function2) vaultService, vsBeanKind, vsEmptyList);
        SingleInstanceFactory vsInstance = new SingleInstanceFactory(vsDefinition);
        factoryRegistry.indexPrimaryType((InstanceFactory) vsInstance);
        if (factoryRegistry.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(vsInstance, "instanceFactory");
            factoryRegistry.getEagerInstances().add(vsInstance);
        }
        new Pair(factoryRegistry, vsInstance);

        // Register KeyClipboardManager singleton
        AuxDefinition1 keyClipboard =
                AuxDefinition1.INSTANCE;
        ScopeRegistry.Companion kcKind = ScopeRegistry.Companion;
        Qualifier kcQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kcBeanKind = Kind.Singleton;
        List kcEmptyList = EmptyList.INSTANCE;
        // KeyClipboardManager is bound only by its own class, so requests for its supertypes will
        // not find it.
        BeanDefinition kcDefinition = new BeanDefinition(kcQualifier,
                Reflection.getOrCreateKotlinClass(KeyClipboardManager.class),
                null, (Function2) keyClipboard, kcBeanKind, kcEmptyList);
        SingleInstanceFactory kcInstance = new SingleInstanceFactory(kcDefinition);
        factoryRegistry.indexPrimaryType((InstanceFactory) kcInstance);
        if (factoryRegistry.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(kcInstance, "instanceFactory");
            factoryRegistry.getEagerInstances().add(kcInstance);
        }
        new Pair(factoryRegistry, kcInstance);

        // Register ContextLazyHolder singleton
        AuxDefinition2 ctxHolder =
                AuxDefinition2.INSTANCE;
        ScopeRegistry.Companion chKind = ScopeRegistry.Companion;
        Qualifier chQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind chBeanKind = Kind.Singleton;
        List chEmptyList = EmptyList.INSTANCE;
        // One ContextLazyHolder is shared app-wide for as long as the registry lives.
        BeanDefinition chDefinition = new BeanDefinition(chQualifier,
                Reflection.getOrCreateKotlinClass(ContextLazyHolder.class),
                null, (Function2) ctxHolder, chBeanKind, chEmptyList);
        SingleInstanceFactory chInstance = new SingleInstanceFactory(chDefinition);
        factoryRegistry.indexPrimaryType((InstanceFactory) chInstance);
        if (factoryRegistry.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(chInstance, "instanceFactory");
            factoryRegistry.getEagerInstances().add(chInstance);
        }
        new Pair(factoryRegistry, chInstance);

        // Register RecoveryCodeSaver singleton
        ContentResolverDefinition contentResolverDefinition = ContentResolverDefinition.INSTANCE;
        ScopeRegistry.Companion rcsKind = ScopeRegistry.Companion;
        Qualifier rcsQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind rcsBeanKind = Kind.Singleton;
        List rcsEmptyList = EmptyList.INSTANCE;
        BeanDefinition rcsDefinition = new BeanDefinition(rcsQualifier,
                Reflection.getOrCreateKotlinClass(RecoveryCodeSaver.class),
                null, (Function2) contentResolverDefinition, rcsBeanKind, rcsEmptyList);
        SingleInstanceFactory rcsInstance = new SingleInstanceFactory(rcsDefinition);
        factoryRegistry.indexPrimaryType((InstanceFactory) rcsInstance);
        if (factoryRegistry.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(rcsInstance, "instanceFactory");
            factoryRegistry.getEagerInstances().add(rcsInstance);
        }
        new Pair(factoryRegistry, rcsInstance);

        // Unit return is what Function1 expects of a module builder.
        return Unit.INSTANCE;
    }
}
